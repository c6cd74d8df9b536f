package i6;

import com.github.mikephil.charting.components.AxisBase;

/** The shrunken build's name for MPAndroidChart's YAxis (stand-in): G space top, I label position. */
public class i_2 extends AxisBase {

    /** Where the labels are drawn. */
    public enum b_2 { OUTSIDE_CHART, INSIDE_CHART }

    public float G = 10f;
    public b_2 I = b_2.OUTSIDE_CHART;
}
