package lc;

/**
 * The shrunken build's name for a library's one-argument function (apply), which RxHandlers also
 * implements (IDENTITY); not served here, and nothing in the program applies it.
 */
public interface f_2 {
    Object apply(Object value);
}
