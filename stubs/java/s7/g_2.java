package s7;

/**
 * The shrunken build's name for a library class whose constant y RxHandlers.apply reads (a
 * library's internals; not served here, and nothing in the program calls that apply).
 */
public final class g_2 {
    public static final int y = 0;

    private g_2() {
    }
}
