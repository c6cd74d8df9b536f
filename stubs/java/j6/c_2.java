package j6;

import com.github.mikephil.charting.data.Entry;

/** The shrunken build's name for MPAndroidChart's BarEntry (stand-in). */
public class c_2 extends Entry {
    public c_2(float x, float y) {
        super(x, y);
    }
}
