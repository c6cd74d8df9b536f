package ordering;

/**
 * The element type of SortComparator's kinds 6 and 7 (LEVEL_ORDER, PRIORITY_ORDER), a library's
 * internals that the shrunken build sorts with the program's comparator; not served here, and
 * nothing in the program sorts with those kinds. Key is one sort key, compared by its value.
 */
public final class ItemOrder {
    private ItemOrder() {
    }

    public static final class Key {
        public int value;

        public static int compareAsc(Key a, Key b) {
            return Integer.compare(a.value, b.value);
        }

        public static int compareDesc(Key a, Key b) {
            return Integer.compare(b.value, a.value);
        }
    }
}
