package i6;

import com.github.mikephil.charting.components.AxisBase;

/** The shrunken build's name for MPAndroidChart's XAxis (stand-in): E its position. */
public class h_2 extends AxisBase {

    /** Where the axis is drawn. */
    public enum a_2 { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public a_2 E = a_2.TOP;
}
