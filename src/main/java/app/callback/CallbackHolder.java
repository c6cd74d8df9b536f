package app.callback;

/** Holds one callback until it is run. */
public final class CallbackHolder {
    public CallbackRegistry.Callback callback;

    public CallbackHolder(CallbackRegistry.Callback callback) {
        this.callback = callback;
    }
}
