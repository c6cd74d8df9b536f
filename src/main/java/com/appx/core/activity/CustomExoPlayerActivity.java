package com.appx.core.activity;

import android.view.View;
import android.widget.ImageView;

/** Video player of a question's explanation ("model"). */
public class CustomExoPlayerActivity extends CustomAppCompatActivity {
    public BindingViews binding;
    public ImageView fullScreenBtn;
    public boolean isFullScreen;


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View playerView;
        public View videoViewLayout;
    }
}
