package com.appx.core.activity;

import android.view.View;
import android.widget.ImageView;

/** Answer of an instant doubt, with its video. */
public class InstantDoubtsAnswerActivity extends CustomAppCompatActivity {
    public BindingViews binding;
    public ImageView fullScreenButton;
    public boolean isFullScreen;


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View playerView;
    }
}
