package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;
import android.view.View;

/** Stand-in for MPAndroidChart's ChartAnimator (not served here): a(duration, easing) animates Y. */
public class ChartAnimator {
    private final View chart;
    public float phaseY = 1f;

    public ChartAnimator(View chart) {
        this.chart = chart;
    }

    /** The shrunken build's name for animateY(duration, easing). */
    public void a(int durationMillis, final f6.b_2 easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = easing.getInterpolation((Float) a.getAnimatedValue());
            chart.invalidate();
        });
        animator.start();
    }
}
