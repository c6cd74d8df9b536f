package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.app.ActionBar;

/** Plays a video with speed control and full-screen toggle. */
public class ExoActivity extends CustomAppCompatActivity {
    public com.google.android.exoplayer2.SimpleExoPlayer player;
    public BindingViews binding;
    /** The action bar, hidden in full screen. */
    public ActionBar controllerView;
    public ImageView fullscreenButton;
    public boolean isFullscreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controllerView = getSupportActionBar();
    }

    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View playerView;
    }
}
