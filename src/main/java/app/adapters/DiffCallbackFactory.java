package app.adapters;

import app.functions.Producer;
import app.lambdas.LambdaBase;

/**
 * Producer for the lazy holder; each invoke builds a new MatchedQuestionDiffCallback.
 */
public final class DiffCallbackFactory extends LambdaBase implements Producer {
    public static final DiffCallbackFactory INSTANCE = new DiffCallbackFactory();

    public DiffCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MatchedQuestionDiffCallback();
    }
}
