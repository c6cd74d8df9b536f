package io.github.kamaravichow.shelftabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for shelftabs' VerticalTabLayout (not served here): the code only holds it in a
 * binding, as a plain vertical layout.
 */
public class VerticalTabLayout extends LinearLayout {

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
