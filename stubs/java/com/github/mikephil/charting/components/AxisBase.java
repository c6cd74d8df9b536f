package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's AxisBase (not served here). Fields under the shrunken build's
 * names the code sets: f the label formatter, n the label count, o the granularity, p granularity
 * on, q grid lines drawn, r the axis line drawn, y a set minimum, z the maximum, A the minimum,
 * B the range.
 */
public abstract class AxisBase extends ComponentBase {
    public k6.c_2 f;
    public int n = 6;
    public float o = 1f;
    public boolean p;
    public boolean q = true;
    public boolean r = true;
    public boolean y;
    public float z;
    public float A;
    public float B;
}
