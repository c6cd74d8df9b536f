package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Logs user events (a name and its parameters). No analytics service can be had here, so events
 * go to the device log only.
 */
public final class AnalyticsLogger {

    private static final String TAG = "Analytics";

    public final Context context;

    public AnalyticsLogger(Context context) {
        this.context = context;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, name + " " + params);
    }
}
