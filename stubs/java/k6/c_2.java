package k6;

/** The shrunken build's name for MPAndroidChart's ValueFormatter (stand-in): a(value) gives its label. */
public class c_2 {
    public String a(float value) {
        return String.valueOf(value);
    }
}
