package com.appx.core.youtube;

import android.view.View;
import android.widget.SeekBar;

/**
 * The in-app controls over a YouTube player: whether it plays, the player itself, its seek bar
 * and the panel holding them.
 */
public class YouTubePlayer {
    public boolean isPlaying;
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player;
    public PlayerSeekBar playerSeekBar;
    public View playerPanel;

    /** The seek bar of the controls. */
    public static final class PlayerSeekBar {
        private final SeekBar seekBar;

        public PlayerSeekBar(SeekBar seekBar) {
            this.seekBar = seekBar;
        }

        public SeekBar getSeekBar() {
            return seekBar;
        }
    }

    /** Seeks the player to the second the user dragged the seek bar to. */
    public static final class YouTubeSeekListener implements SeekBar.OnSeekBarChangeListener {
        private final YouTubePlayer owner;

        public YouTubeSeekListener(YouTubePlayer owner) {
            this.owner = owner;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (owner.player != null) {
                owner.player.seekTo(seekBar.getProgress());
            }
        }
    }
}
