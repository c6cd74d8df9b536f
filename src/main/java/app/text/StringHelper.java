/*
 * Static wrappers over Kotlin's StringsKt. There is one case-insensitive comparison and three
 * case-sensitive ones. Four replace methods, whatever their names, each replace every occurrence
 * case-sensitively.
 */
package app.text;

import kotlin.text.StringsKt;

/** Kotlin's string comparison and replacement functions as the program calls them. */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * Accepts nulls, and two nulls are equal; ("Abc", "aBC") gives true.
     */
    public static boolean equalsIgnoreCase(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    /**
     * Case-sensitive, so ("Abc", "abc") gives false; two nulls still compare equal.
     */
    public static boolean isEqual(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    public static boolean matches(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    public static boolean matchesText(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    /**
     * Replaces every occurrence, for example ("a-b-c", "-", "+") gives "a+b+c".
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceText(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /**
     * Matches anywhere in text, not only at the start, just as replace does.
     */
    public static String replacePrefix(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /**
     * Pass "" as newValue to delete each occurrence of oldValue.
     */
    public static String removeSubstring(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
