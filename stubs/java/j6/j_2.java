package j6;

import com.github.mikephil.charting.data.ChartData;

import java.util.Collections;

/** The shrunken build's name for MPAndroidChart's PieData (stand-in): one pie data set. */
public class j_2 extends ChartData {
    public j_2(k_2 dataSet) {
        super(Collections.singletonList(dataSet));
    }
}
