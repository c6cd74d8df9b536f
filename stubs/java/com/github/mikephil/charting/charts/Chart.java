/*
 * Draws through the subclass's drawData only once data is set and the view has a size; unlike
 * MPAndroidChart, it never draws the description or legend and never calls the selection listener.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Stand-in for MPAndroidChart's Chart (com.github.PhilJay:MPAndroidChart, not served here): a
 * plain view that draws its data; P is its animator (the shrunken build's name).
 */
public abstract class Chart extends View {

    protected ChartData data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final i6.e legend = new i6.e();
    public final ChartAnimator P = new ChartAnimator(this);
    protected OnChartValueSelectedListener selectionListener;

    protected Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(q6.f_2.c(12f));
    }

    public void setData(ChartData data) {
        this.data = data;
        invalidate();
    }

    public ChartData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public i6.e getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** The shrunken build's name for notifyDataSetChanged(). */
    public void m() {
        if (data != null) data.a();
        invalidate();
    }

    protected String label(j6.e set, float value) {
        return set.valueFormatter != null ? set.valueFormatter.a(value) : String.valueOf(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data != null && getWidth() > 0 && getHeight() > 0) {
            drawData(canvas);
        }
    }

    protected abstract void drawData(Canvas canvas);
}
