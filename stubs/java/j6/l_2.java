package j6;

import com.github.mikephil.charting.data.Entry;

/** The shrunken build's name for MPAndroidChart's PieEntry (stand-in): a value and its label. */
public class l_2 extends Entry {
    private final String label;

    public l_2(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
