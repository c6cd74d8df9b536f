/*
 * Supplies SubjectAdapter's lazy through one shared instance, which returns a new
 * TestSeriesSubjectDiffCallback on each invoke.
 */
package app.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubjectFactory extends Lambda<TestSeriesSubjectDiffCallback> implements Function0<TestSeriesSubjectDiffCallback> {
    public static final SubjectFactory INSTANCE = new SubjectFactory();

    public SubjectFactory() {
        // Kotlin's Lambda takes the function's arity, which is 0 for a Function0.
        super(0);
    }
    
    @Override
    public final TestSeriesSubjectDiffCallback invoke() {
        return new TestSeriesSubjectDiffCallback();
    }
}
