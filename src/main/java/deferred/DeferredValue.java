package deferred;

import inject.ValueProvider;

/** A value that may become available later; handlers are told when it does. */
public interface DeferredValue {

    void whenAvailable(AvailabilityHandler handler);

    /** Told once the value is available, with the provider that gives it. */
    interface AvailabilityHandler {
        void onAnalyticsAvailable(ValueProvider provider);
    }
}
