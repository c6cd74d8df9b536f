package leaderboard;

/**
 * The element type of SortComparator's kind 4 (RANK_ORDER), a library's internals that the
 * shrunken build sorts with the program's comparator; not served here, and nothing in the program
 * sorts with that kind. Standing is one entry, Student the ranked one.
 */
public final class Leaderboard {
    private Leaderboard() {
    }

    public static final class Standing {
        public Student student;
    }

    public static final class Student {
        public int rank;
    }
}
