/*
 * Both methods copy the array's elements into a new, growable ArrayList, so later adds or removes
 * leave the array untouched.
 */
package app.util;

import java.util.ArrayList;
import java.util.Arrays;

/** Kotlin's arrayListOf / mutableListOf over an array. */
public final class Lists {

    private Lists() {
    }

    public static <T> ArrayList<T> toList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> ArrayList<T> asList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
