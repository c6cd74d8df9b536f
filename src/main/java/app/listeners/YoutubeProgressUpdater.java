/*
 * Each run reads the player position in seconds and lets the activity split it into hour, minute
 * and second parts. It writes those parts to the time label and the seconds to the seek bar, then
 * reposts itself on the activity's handler.
 */
package app.listeners;

import android.widget.TextView;

import com.appx.core.activity.CoreYoutubePlayer2Activity;

/**
 * Refreshes the elapsed time label and progress bar once per second while a player exists.
 */
public final class YoutubeProgressUpdater implements Runnable {
    public final CoreYoutubePlayer2Activity activity;

    public YoutubeProgressUpdater(CoreYoutubePlayer2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.youtubePlayer != null) {
            // The reading is divided by 1000, so the seek bar works in whole seconds; 125400
            // becomes 125.
            int currentTime = ((com.google.android.youtube.player.internal.k_2) activity.youtubePlayer).a() / 1000;
            activity.updateTimeParts(currentTime);
            CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = activity;
            TextView textView = coreYoutubePlayer2Activity.timeText;
            // Hours appear only when the hours part is not "0"; otherwise only minutes and seconds
            // are joined by a colon.
            String format = !coreYoutubePlayer2Activity.hours.equals("0") ? String.format("%s:%s:%s", coreYoutubePlayer2Activity.hours, coreYoutubePlayer2Activity.minutes, coreYoutubePlayer2Activity.seconds) : String.format("%s:%s", coreYoutubePlayer2Activity.minutes, coreYoutubePlayer2Activity.seconds);
            textView.setText(format);
            CoreYoutubePlayer2Activity coreYoutubePlayer2Activity2 = activity;
            coreYoutubePlayer2Activity2.seekBar.setProgress(currentTime);
            // Rescheduling sits inside the null check, so once youtubePlayer is null the loop
            // stops until something posts this runnable again.
            activity.handler.postDelayed(this, 1000);
        }
    }
}
