package connector;

/**
 * The analytics connector the crash reporter listens to (Firebase Analytics' connector; not served
 * here): register(origin, listener) gives a handle, or null when the origin already has a listener.
 */
public interface AnalyticsBridge {

    ListenerHandle register(String origin, Object listener);

    /** Registers events of one origin with the analytics service. */
    void logEvent(String origin, String name, android.os.Bundle params);

    /** A registered listener, which can be unregistered. */
    interface ListenerHandle {
        void unregister();
    }
}
