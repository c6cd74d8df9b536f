/*
 * A plain AppCompatSpinner subclass with the two constructors used when it is created in code and
 * when it is inflated from XML. It adds no behavior of its own.
 */
package com.appx.core.utils.quality_selection;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** The video quality picker of the player controls. */
public class QualitySelectionSpinner extends AppCompatSpinner {

    public QualitySelectionSpinner(Context context) {
        super(context);
    }

    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
