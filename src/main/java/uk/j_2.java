package uk;

import kotlin.text.StringsKt;

/** Kotlin's string functions (StringsKt) under their shrunken names. */
public final class j_2 {

    private j_2() {
    }

    /** equals(other, ignoreCase = true). */
    public static boolean L(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** replace(oldValue, newValue): every occurrence. */
    public static String P(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
