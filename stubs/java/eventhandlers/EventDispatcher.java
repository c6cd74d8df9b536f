package eventhandlers;

import android.os.Bundle;

import connector.AnalyticsBridge;

/**
 * Sends the crash reporter's events to analytics under the crash origin (Firebase Crashlytics'
 * origin event logger; not served here).
 */
public final class EventDispatcher {
    public final AnalyticsBridge bridge;
    public final int kind;

    public EventDispatcher(AnalyticsBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    public void logEvent(String name, Bundle params) {
        bridge.logEvent("clx", name, params);
    }
}
