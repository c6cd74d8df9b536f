package app.ui;

import android.view.View;

/**
 * Playback events of the course details demo video, as PlayerStateListener: Q2 hides the play
 * control, e0 and m show it, and Q3 and h2 leave it as it is.
 */
public final class VideoPlaybackListener implements com.google.android.youtube.player.a_2.c_2 {
    public final YouTubePlayerInitListener host;

    public VideoPlaybackListener(YouTubePlayerInitListener host) {
        this.host = host;
    }

    @Override
    public void Q2() {
        host.owner.closeButton.setVisibility(View.GONE);
    }

    @Override
    public void Q3() {
    }

    @Override
    public void e0() {
        host.owner.closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void h2() {
    }

    @Override
    public void m() {
        host.owner.closeButton.setVisibility(View.VISIBLE);
    }
}
