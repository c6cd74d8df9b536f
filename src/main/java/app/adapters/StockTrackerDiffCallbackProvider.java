/*
 * A zero-argument function whose every call builds a fresh StockTrackerDiffCallback;
 * StockTrackerAdapter passes the shared INSTANCE to LazyFactory.lazy.
 */
package app.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StockTrackerDiffCallbackProvider extends Lambda implements Function0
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
