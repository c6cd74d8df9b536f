package compare;

/** Kotlin's compareValues: null-safe comparison, nulls first. */
public final class ComparisonUtils {

    private ComparisonUtils() {
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
