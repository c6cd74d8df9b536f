/*
 * Plays a doubt's video answer in a web-view player. When the doubt is the user's own, it also
 * adds a rate button and the doubt's photo. onCreate reads the intent extras and enables
 * JavaScript on the player's web view before it loads the address. It then hands the full-screen
 * and rate taps to listener objects by kind.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import androidx.lifecycle.ViewModelProvider;
import app.form.AppUtils;
import app.listeners.ClickDispatcher2;
import app.listeners.MultiActionClickListener;
import com.appx.core.R;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.appx.core.view.WebViewPlayerView;
import com.appx.core.viewmodel.CourseLiveDoubtsViewModel;

/**
 * Plays the video answer of a doubt ("url"), with full screen; a doubt of the user ("userDoubt")
 * shows its photo and lets the user rate the teacher who took it.
 */
public class VideoDoubtPlayerActivity extends CustomAppCompatActivity {
    public static final int PLAYER_STATE = 0;
    public static final int Q = 0;
    public CourseLiveDoubtsViewModel courseLiveDoubtsViewModel;
    public boolean isFullScreen;
    public VideoDoubtUserDataModel userData;
    public WebViewPlayerView playerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseLiveDoubtsViewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        setContentView(R.layout.activity_video_doubt_player);
        // userData is null when the extra is missing; the rate button and the photo are then left
        // untouched.
        userData = (VideoDoubtUserDataModel) getIntent().getSerializableExtra("userDoubt");
        playerView = findViewById(R.id.video_doubt_player);
        // JavaScript is switched on before loadUrl, so the page's scripts can run from the first
        // load.
        playerView.webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("url");
        // With no url the player loads nothing, but the buttons and the doubt's details are still
        // set up.
        if (!AppUtils.isNullOrEmpty(url)) {
            playerView.webView.loadUrl(url);
        }
        findViewById(R.id.video_doubt_fullscreen).setOnClickListener(new MultiActionClickListener(this, 4));
        if (userData != null) {
            View rate = findViewById(R.id.video_doubt_rate);
            rate.setVisibility(View.VISIBLE);
            rate.setOnClickListener(new ClickDispatcher2(this, 3));
            // The photo view is shown and filled only when the doubt has a photo address.
            if (!AppUtils.isNullOrEmpty(userData.getPhoto())) {
                ImageView photo = findViewById(R.id.video_doubt_photo);
                photo.setVisibility(View.VISIBLE);
                AppUtils.loadImage(this, photo, userData.getPhoto());
            }
        }
    }
}
