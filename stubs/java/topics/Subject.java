package topics;

/**
 * The element type of SortComparator's kind 9 (DATE_STRING_ORDER), a library's internals that
 * the shrunken build sorts with the program's comparator; not served here, and nothing in the
 * program sorts with that kind. Topic is one named entry.
 */
public final class Subject {
    private Subject() {
    }

    public static final class Topic {
        private String name;

        public String getName() {
            return name;
        }
    }
}
