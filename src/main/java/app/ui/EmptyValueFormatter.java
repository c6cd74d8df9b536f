package app.ui;

/**
 * Custom formatter that returns an empty string.
 */
public class EmptyValueFormatter extends k6.c_2 {
    /**
     * Any input, including NaN, gives the same empty text.
     */
    @Override
    public String a(float value) {
        return "";
    }
}
