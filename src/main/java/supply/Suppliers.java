/*
 * Wraps a supplier so that its first result is computed once and then returned on every later
 * call.
 */
package supply;

/** Providers that make their value once and then keep giving the same one. */
public final class Suppliers {

    private Suppliers() {
    }

    public static Supplier of(final Supplier delegate) {
        // An already memoized supplier is returned as it is, so wrapping twice adds no second
        // layer.
        if (delegate instanceof Memoized) {
            return delegate;
        }
        return new Memoized(delegate);
    }

    private static final class Memoized implements Supplier {
        private final Supplier delegate;
        /**
         * Kept apart from value so that a null result is cached too; if delegate.get throws, made
         * stays false and the next call tries again.
         */
        private boolean made;
        private Object value;

        Memoized(Supplier delegate) {
            this.delegate = delegate;
        }

        @Override
        public synchronized Object get() {
            if (!made) {
                value = delegate.get();
                made = true;
            }
            return value;
        }
    }
}
