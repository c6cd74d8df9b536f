package inject;

import app.util.LazyFactory;
import app.util.LazyValue;

/** A provider's value made on first use and kept. */
public final class LazyProviders {

    private LazyProviders() {
    }

    public static LazyValue<Object> lazyOf(final ValueProvider provider) {
        return LazyFactory.lazy(provider::get);
    }
}
