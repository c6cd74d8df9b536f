package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.ranges.IntRange;

/**
 * Stand-in for CardSlider's CardSliderIndicator (com.github.islamkhsh:cardslider, not served
 * here): a row of dots, the selected one drawn with the selected drawable. The one-letter members
 * are the shrunken build's names that the code's page listener uses: w the last selected
 * position, x the direction of the last move, y the range of dots shown, D how many dots show,
 * a(indicator, index, drawable) sets one dot's drawable.
 */
public class CardSliderIndicator extends LinearLayout {

    /** Which way the pages last moved. */
    public enum c_2 { TO_START, TO_END }

    public int w;
    public c_2 x = c_2.TO_END;
    public int D = Integer.MAX_VALUE;
    public IntRange y = new IntRange(0, 0);

    private Drawable selectedIndicator;
    private Drawable defaultIndicator;

    public CardSliderIndicator(Context context) {
        this(context, null);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        selectedIndicator = dot(Color.DKGRAY);
        defaultIndicator = dot(Color.LTGRAY);
    }

    private static Drawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        drawable.setSize(16, 16);
        return drawable;
    }

    public Drawable getSelectedIndicator() {
        return selectedIndicator;
    }

    public void setSelectedIndicator(Drawable drawable) {
        this.selectedIndicator = drawable;
    }

    public Drawable getDefaultIndicator() {
        return defaultIndicator;
    }

    public void setDefaultIndicator(Drawable drawable) {
        this.defaultIndicator = drawable;
    }

    /** Shows count dots, the first selected. */
    public void setIndicatorsCount(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackground(i == 0 ? selectedIndicator : defaultIndicator);
            LayoutParams params = new LayoutParams(16, 16);
            params.setMargins(4, 0, 4, 0);
            addView(dot, params);
        }
        w = 0;
        y = new IntRange(0, Math.max(0, Math.min(count, D) - 1));
    }

    /** Sets the drawable of the dot at index (the shrunken build's name). */
    public static void a(CardSliderIndicator indicator, int index, Drawable drawable) {
        View child = indicator.getChildAt(index);
        if (child != null) {
            child.setBackground(drawable);
        }
    }
}
