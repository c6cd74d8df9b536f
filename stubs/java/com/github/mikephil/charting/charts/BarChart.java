/*
 * Gives each entry of the longest data set an equal slot, and scales each bar's height by the
 * largest value and the animator's phase.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's BarChart (not served here): draws one bar an entry, its height
 * against the largest value, with the value's label above it.
 */
public class BarChart extends Chart {

    private final i6.h_2 xAxis = new i6.h_2();
    private final i6.i_2 axisLeft = new i6.i_2();
    private final i6.i_2 axisRight = new i6.i_2();
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private int maxVisibleValueCount = 100;
    private boolean pinchZoom;
    private boolean drawGridBackground;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public i6.h_2 getXAxis() { return xAxis; }
    public i6.i_2 getAxisLeft() { return axisLeft; }
    public i6.i_2 getAxisRight() { return axisRight; }
    /**
     * The flags for bar shadow, pinch zoom, grid background and value above bar are stored but
     * never read, and no axes or grid are drawn, unlike MPAndroidChart.
     */
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }
    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    @Override
    protected void drawData(Canvas canvas) {
        float max = axisLeft.y ? Math.max(data.getYMax(), axisLeft.A) : data.getYMax();
        if (max <= 0f) max = 1f;
        int count = 0;
        for (j6.e set : data.i) count = Math.max(count, set.o.size());
        if (count == 0) return;
        float slot = getWidth() / (float) count;
        float textRoom = textPaint.getTextSize() * 1.5f;
        float barWidth = slot * (data instanceof j6.a_2 ? ((j6.a_2) data).j : 0.85f);
        for (j6.e set : data.i) {
            int index = 0;
            for (Entry entry : set.o) {
                float height = (getHeight() - textRoom) * entry.getY() / max * P.phaseY;
                float left = index * slot + (slot - barWidth) / 2f;
                paint.setColor(set.getColor(index));
                canvas.drawRect(left, getHeight() - height, left + barWidth, getHeight(), paint);
                if (set.k && count <= maxVisibleValueCount) {
                    canvas.drawText(label(set, entry.getY()), left, getHeight() - height - textRoom / 3f, textPaint);
                }
                index++;
            }
        }
    }
}
