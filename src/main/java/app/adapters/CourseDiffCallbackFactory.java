package app.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a new CourseDiffCallback on every call. CourseListAdapter2's lazy calls it once.
 */
public final class CourseDiffCallbackFactory extends Lambda implements Function0 {
    public static final CourseDiffCallbackFactory INSTANCE = new CourseDiffCallbackFactory();

    public CourseDiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CourseDiffCallback();
    }
}
