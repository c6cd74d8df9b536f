package helpers;

import app.logging.Logger;

/**
 * What the download manager is told to do when a download could not be queued: the error is
 * logged. It is the download library's callback (xi.m_2), like EnqueueSuccessCallback.
 */
public final class EnqueueErrorCallback implements xi.m_2<Object> {

    public static final EnqueueErrorCallback INSTANCE = new EnqueueErrorCallback();

    private EnqueueErrorCallback() {
    }

    @Override
    public void a(Object error) {
        Logger.debug("Download could not be queued: %s", error);
    }
}
