package com.appx.core.activity;

import android.view.View;
import android.widget.ImageView;

/** Plays a video with speed control and full-screen toggle. */
public class ExoActivity extends CustomAppCompatActivity {
    public com.google.android.youtube.player.a_2 player;
    public BindingViews binding;
    public View controllerView;
    public ImageView fullscreenButton;
    public boolean isFullscreen;


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View playerView;
    }
}
