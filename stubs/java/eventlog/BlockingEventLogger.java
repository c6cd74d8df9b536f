package eventlog;

import android.os.Bundle;

import eventhandlers.EventDispatcher;

/**
 * Logs the crash reporter's events through the origin logger (Firebase Crashlytics' blocking
 * event logger; not served here). Nothing waits for analytics here, so each event goes straight on.
 */
public final class BlockingEventLogger {
    private final EventDispatcher originLogger;

    public BlockingEventLogger(EventDispatcher originLogger) {
        this.originLogger = originLogger;
    }

    public void logEvent(String name, Bundle params) {
        originLogger.logEvent(name, params);
    }
}
