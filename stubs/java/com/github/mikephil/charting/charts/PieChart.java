/*
 * Fits a square to the view's shorter side and sweeps each entry's share of maxAngle from
 * rotationAngle, scaled by the animator's phase, then paints the hole over the middle.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Stand-in for MPAndroidChart's PieChart (not served here): draws each entry as a slice of the
 * max angle, from the rotation angle, with a hole in the middle. r0 is the centre-text offset
 * (the shrunken build's name).
 */
public class PieChart extends Chart {

    public final MPPointF r0 = new MPPointF();
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = 0xFFFFFFFF;
    private int transparentCircleColor = 0xFFFFFFFF;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = 0xFFFFFFFF;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the hole flag, hole colour, hole radius, max angle and rotation angle reach drawing;
     * unlike MPAndroidChart, no labels, transparent circle, centre text, rotation or taps.
     */
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public void setHoleColor(int color) { holeColor = color; }
    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }
    public void setMaxAngle(float angle) { maxAngle = angle; }
    public void setRotationAngle(float angle) { rotationAngle = angle; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }
    public void setEntryLabelColor(int color) { entryLabelColor = color; }
    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }

    @Override
    protected void drawData(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f, top = (getHeight() - size) / 2f;
        RectF oval = new RectF(left, top, left + size, top + size);
        for (j6.e set : data.i) {
            float total = 0f;
            for (Entry entry : set.o) total += entry.getY();
            if (total <= 0f) continue;
            float start = rotationAngle;
            int index = 0;
            for (Entry entry : set.o) {
                float sweep = maxAngle * entry.getY() / total * P.phaseY;
                paint.setColor(set.getColor(index++));
                canvas.drawArc(oval, start, sweep, true, paint);
                start += sweep;
            }
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(oval.centerX(), oval.centerY(), size / 2f * holeRadius / 100f, paint);
        }
    }
}
