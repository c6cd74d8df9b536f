package app.callback;

/** Callbacks held for later. */
public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    /** A callback run with no arguments. */
    public interface Callback {
        void invoke();
    }
}
