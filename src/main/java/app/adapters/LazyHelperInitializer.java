/*
 * Zero-argument factory that builds a new SocialLinksDiffCallback when invoked; SocialLinksAdapter
 * hands INSTANCE to its lazy holder.
 */
package app.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyHelperInitializer extends Lambda implements Function0 {
    public static final LazyHelperInitializer INSTANCE = new LazyHelperInitializer();

    public LazyHelperInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SocialLinksDiffCallback();
    }
}
