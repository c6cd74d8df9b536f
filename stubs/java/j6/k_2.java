package j6;

import java.util.List;

/** The shrunken build's name for MPAndroidChart's PieDataSet (stand-in): t slice space, u selection shift. */
public class k_2 extends e {
    public float t;
    public float u;

    public k_2(List<l_2> entries) {
        super(entries);
    }
}
