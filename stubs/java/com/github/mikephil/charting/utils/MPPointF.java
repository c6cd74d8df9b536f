package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart's MPPointF (not served here): b x, c y (shrunken names). */
public class MPPointF {
    public float b;
    public float c;
}
