package app.analytics;

import android.util.SparseArray;

import app.decoder.DecoderStats;
import app.events.EventFlags;

import com.google.android.exoplayer2.Player;

/**
 * A listener to the player's playback events (the program's name for ExoPlayer's
 * AnalyticsListener): every event does nothing unless overridden.
 */
public interface PlaybackListener {

    default void onEvents(Player player, Events events) {
    }

    default void onSessionAcquired() {
    }

    default void onKeysLoaded() {
    }

    default void onKeysRestored() {
    }

    default void onKeysRemoved() {
    }

    default void onSessionReleased() {
    }

    default void onSessionError() {
    }

    default void onStatsUpdated(DecoderStats stats) {
    }

    default void onStatsProcessed() {
    }

    /** The events of one player iteration and the time of each. */
    final class Events {
        public final EventFlags flags;
        public final SparseArray<Object> eventTimes;

        public Events(EventFlags flags, SparseArray<Object> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }
}
