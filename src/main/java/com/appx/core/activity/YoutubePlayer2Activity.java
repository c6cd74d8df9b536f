/*
 * Builds a vertical layout in code with the title, an android-youtube-player view and a share
 * button, and plays the video once the player reports it is ready. The YouTube id is resolved in
 * onCreate and kept in videoId.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.form.AppUtils;
import app.listeners.MultiActionClickListener;
import app.ui.binding.MixedPanelBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * YouTube player; "url", "title", "videoId", "chat_status", "is_slider", "is_current_affair" and
 * "is_notification" arrive as extras. The title shows at once; the video ("videoId", else "url":
 * a YouTube link or id) loads when the player is ready. Share sends the video's watch link.
 */
public class YoutubePlayer2Activity extends CustomAppCompatActivity {
    public static final int PLAYER_MODE = 0;
    public MixedPanelBinding binding;
    public boolean isFullscreen;
    public String title;
    public String videoId;
    public YoutubePlayer2Activity activity;
    public TextView titleText;
    public YouTubePlayerView playerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        title = getIntent().getStringExtra("title");
        videoId = getIntent().getStringExtra("videoId");
        // The "videoId" extra wins when it is non-empty; otherwise the "url" extra is used, and
        // either one goes through extractYoutubeId.
        String link = AppUtils.isNullOrEmpty(videoId) ? getIntent().getStringExtra("url") : videoId;
        String youtubeId = AppUtils.extractYoutubeId(link);
        // videoId is overwritten with the extracted id, so later readers get that id rather than
        // the raw extra.
        videoId = youtubeId;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleText = new TextView(this);
        titleText.setText(title);
        playerView = new YouTubePlayerView(this);
        // Registered as a lifecycle observer so the player view follows the activity's lifecycle
        // instead of needing manual release calls.
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer player) {
                // No load is attempted when no id could be extracted, so the player stays empty;
                // otherwise playback starts at second 0.
                if (!AppUtils.isNullOrEmpty(youtubeId)) {
                    player.loadVideo(youtubeId, 0f);
                }
            }
        });
        Button share = new Button(this);
        share.setText("Share");
        share.setOnClickListener(new MultiActionClickListener(this, 6));
        root.addView(titleText);
        root.addView(playerView);
        root.addView(share);
        setContentView(root);
    }
}
