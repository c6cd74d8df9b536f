package app.adapters;

import functions.NoArgFunction;
import lambda.LambdaBase;

/**
 * Stateless singleton factory; each invoke builds a new SocialLinksDiffCallback.
 */
public final class LazyHelperInitializer extends LambdaBase implements NoArgFunction {
    public static final LazyHelperInitializer INSTANCE = new LazyHelperInitializer();

    public LazyHelperInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SocialLinksDiffCallback();
    }
}
