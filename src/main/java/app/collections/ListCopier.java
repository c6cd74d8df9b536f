package app.collections;

import java.util.ArrayList;
import java.util.Collection;

/** Kotlin's toMutableList: a new ArrayList with the same items. */
public final class ListCopier {

    private ListCopier() {
    }

    public static <T> ArrayList<T> asMutableList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
