package helpers;

/**
 * What the download manager is told to do when it has queued a download: nothing. The download
 * library's callback type is for its stand-in to give this class.
 */
public final class EnqueueSuccessCallback {

    public static final EnqueueSuccessCallback INSTANCE = new EnqueueSuccessCallback();

    private EnqueueSuccessCallback() {
    }
}
