package quiz;

/**
 * The element type of SortComparator's kind 3 (OPTION_INDEX_ORDER), a library's internals that
 * the shrunken build sorts with the program's comparator; not served here, and nothing in the
 * program sorts with that kind. Attempt is one attempt and its score.
 */
public final class QuizReport {
    private QuizReport() {
    }

    public static final class Attempt {
        public int score;
    }
}
