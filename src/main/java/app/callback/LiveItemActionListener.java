package app.callback;

/**
 * Told that an item it shows changed; MultiCallback and ResultCallback call it from their mapping
 * function and ignore the mapped value.
 */
public interface LiveItemActionListener {
    void onLiveItemUpdated();

    /** The same as onLiveItemUpdated. */
    default void onAction() {
        onLiveItemUpdated();
    }
}
