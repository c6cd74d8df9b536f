/*
 * Zero-argument function whose invoke returns a new MatchedQuestionDiffCallback on each call; the
 * shared INSTANCE seeds a lazy holder.
 */
package app.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiffCallbackFactory extends Lambda implements Function0 {
    public static final DiffCallbackFactory INSTANCE = new DiffCallbackFactory();

    public DiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MatchedQuestionDiffCallback();
    }
}
