/*
 * An empty entry list gives yMin and yMax of zero in this stub, whereas MPAndroidChart's DataSet
 * leaves them at the float extremes.
 */
package j6;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * The shrunken build's name for MPAndroidChart's DataSet (stand-in): o the entries, k values
 * drawn, v0(colors) sets the colours, w0() recomputes after the entries change.
 */
public abstract class e implements n6.d_2 {
    public List<? extends Entry> o;
    public boolean k = true;
    public boolean drawIcons;
    public int[] colors = {Color.rgb(140, 234, 255)};
    public k6.c_2 valueFormatter;
    public float valueTextSize = 17f;
    public float yMin;
    public float yMax;

    protected e(List<? extends Entry> entries) {
        this.o = entries == null ? new ArrayList<Entry>() : entries;
        w0();
    }

    public void v0(int[] colors) {
        this.colors = colors;
    }

    public void w0() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Entry entry : o) {
            yMin = Math.min(yMin, entry.getY());
            yMax = Math.max(yMax, entry.getY());
        }
        if (o.isEmpty()) {
            yMin = 0f;
            yMax = 0f;
        }
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }

    @Override
    public boolean c0() {
        return k;
    }

    @Override
    public boolean P() {
        return drawIcons;
    }
}
