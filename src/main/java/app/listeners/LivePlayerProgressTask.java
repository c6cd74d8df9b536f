/*
 * Updates the live player's time text and progress bar on each run, then reposts itself every 1000
 * ms for as long as a YouTube player is present.
 */
package app.listeners;

import app.logging.Logger;

import com.appx.core.activity.LivePlayer2Activity;

public final class LivePlayerProgressTask implements Runnable {

    public final LivePlayer2Activity activity;

    public LivePlayerProgressTask(LivePlayer2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        com.google.android.youtube.player.a_2 player = this.activity.youtubePlayer;
        // The loop stops on the first run that finds youtubePlayer null, because nothing is
        // reposted then.
        if (player != null) {
            // The player value is divided by 1000 with integer division, so 65432 becomes 65; that
            // same number goes to updateTimeParts, the bar and the log.
            int position = ((com.google.android.youtube.player.internal.k_2) player).a() / 1000;
            this.activity.updateTimeParts(position);
            // Hours are left out when the hours string is "0", giving m:s instead of h:m:s.
            this.activity.binding.timeText.setText(!this.activity.hours.equals("0") ? String.format("%s:%s:%s", this.activity.hours, this.activity.minutes, this.activity.seconds) : String.format("%s:%s", this.activity.minutes, this.activity.seconds));
            this.activity.binding.progressBar.setProgress(position);
            // The bar's maximum only grows, raised to the position whenever the position passes
            // it, so progress never exceeds the bar.
            if (this.activity.binding.progressBar.getMax() < position) {
                this.activity.binding.progressBar.setMax(position);
            }
            this.activity.handler.postDelayed(this, 1000);
            Logger.debug("onLoaded : " + position);
        }
    }
}
