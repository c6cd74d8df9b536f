package app.adapters;

import app.function.NullaryFunction;
import app.lambda.LambdaBase;

/**
 * Stateless singleton whose invoke builds a new StockTrackerDiffCallback on each call.
 */
public final class StockTrackerDiffCallbackProvider extends LambdaBase implements NullaryFunction
{
    public static final StockTrackerDiffCallbackProvider INSTANCE = new StockTrackerDiffCallbackProvider();
    
    public StockTrackerDiffCallbackProvider() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        return new StockTrackerDiffCallback();
    }
}
