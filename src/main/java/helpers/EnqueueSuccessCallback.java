package helpers;

/**
 * What the download manager is told to do when it has queued a download: nothing. The download
 * It is the download library's callback (xi.m_2).
 */
public final class EnqueueSuccessCallback implements xi.m_2<Object> {

    public static final EnqueueSuccessCallback INSTANCE = new EnqueueSuccessCallback();

    private EnqueueSuccessCallback() {
    }

    @Override
    public void a(Object request) {
    }
}
