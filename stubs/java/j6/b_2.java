package j6;

import java.util.List;

/** The shrunken build's name for MPAndroidChart's BarDataSet (stand-in). */
public class b_2 extends e {
    public b_2(List<c_2> entries) {
        super(entries);
    }
}
