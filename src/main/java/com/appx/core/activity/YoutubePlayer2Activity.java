package com.appx.core.activity;

import android.os.Bundle;
import app.ui.binding.MixedPanelBinding;

/** YouTube player; "url", "title", "videoId", "chat_status", "is_slider", "is_current_affair" and "is_notification" arrive as extras. */
public class YoutubePlayer2Activity extends CustomAppCompatActivity {
    public static final int PLAYER_MODE = 0;
    public MixedPanelBinding binding;
    public boolean isFullscreen;
    public String title;
    public String videoId;
    public YoutubePlayer2Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        title = getIntent().getStringExtra("title");
        videoId = getIntent().getStringExtra("videoId");
    }
}
