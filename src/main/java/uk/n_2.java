package uk;

import kotlin.text.StringsKt;

/** Kotlin's string functions (StringsKt) under their shrunken names. */
public final class n_2 {

    private n_2() {
    }

    /** contains(other, ignoreCase). */
    public static boolean T(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** removeSuffix(suffix). */
    public static String g0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** trim(). */
    public static CharSequence o0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
