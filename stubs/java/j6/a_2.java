package j6;

import com.github.mikephil.charting.data.ChartData;

import java.util.List;

/** The shrunken build's name for MPAndroidChart's BarData (stand-in): j the bar width. */
public class a_2 extends ChartData {
    public float j = 0.85f;

    public a_2(List<? extends e> dataSets) {
        super(dataSets);
    }
}
