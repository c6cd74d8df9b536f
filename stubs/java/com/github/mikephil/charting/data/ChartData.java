package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's ChartData (not served here). Under the shrunken build's names:
 * i the data sets, i(formatter) sets the value formatter, j(size) the value text size, c() the
 * data-set count, b(index) one data set, a() recomputes.
 */
public abstract class ChartData {
    public final List<j6.e> i = new ArrayList<>();

    protected ChartData(List<? extends j6.e> dataSets) {
        if (dataSets != null) i.addAll(dataSets);
    }

    public void i(k6.c_2 formatter) {
        for (j6.e set : i) set.valueFormatter = formatter;
    }

    public void j(float size) {
        for (j6.e set : i) set.valueTextSize = size;
    }

    public int c() {
        return i.size();
    }

    public j6.e b(int index) {
        return i.get(index);
    }

    public void a() {
        for (j6.e set : i) set.w0();
    }

    public float getYMax() {
        float max = 0f;
        for (j6.e set : i) max = Math.max(max, set.yMax);
        return max;
    }
}
