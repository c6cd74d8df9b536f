package i6;

import com.github.mikephil.charting.components.ComponentBase;

/**
 * The shrunken build's name for MPAndroidChart's Legend (stand-in; not served here). g horizontal
 * alignment, h vertical alignment, i orientation, j drawn inside, o x entry space, p y entry space.
 */
public class e extends ComponentBase {

    /** Horizontal alignment. */
    public enum d_2 { LEFT, CENTER, RIGHT }

    /** Orientation. */
    public enum e_2 { HORIZONTAL, VERTICAL }

    /** Vertical alignment. */
    public enum f_2 { TOP, CENTER, BOTTOM }

    public d_2 g = d_2.LEFT;
    public f_2 h = f_2.BOTTOM;
    public e_2 i = e_2.HORIZONTAL;
    public boolean j;
    public float o = 6f;
    public float p;
}
