/*
 * Static delegates to Kotlin's CollectionsKt: J and P return the first and last element and throw
 * NoSuchElementException on an empty collection, and U copies a collection into a new List.
 */
package ck;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (CollectionsKt) under their shrunken names. */
public final class i_2 {

    private i_2() {
    }

    /** first(). */
    public static <T> T J(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** last(). */
    public static <T> T P(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    /** toList(). */
    public static <T> List<T> U(Collection<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
