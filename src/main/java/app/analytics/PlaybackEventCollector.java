package app.analytics;

import android.util.SparseArray;

/**
 * Collects the player's playback events for its {@link PlaybackListener}s (the program's name for
 * ExoPlayer's AnalyticsCollector): the time of the last event of each kind.
 */
public class PlaybackEventCollector {
    public final SparseArray<Object> eventTimes = new SparseArray<>();
}
