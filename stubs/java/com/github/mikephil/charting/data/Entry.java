package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's Entry (not served here): one value at x. */
public class Entry {
    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
