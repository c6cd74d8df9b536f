package com.appx.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.appx.core.viewmodel.CourseLiveDoubtsViewModel;

/** Plays the video answer of a doubt ("url", "userDoubt"). */
public class VideoDoubtPlayerActivity extends CustomAppCompatActivity {
    public static final int PLAYER_STATE = 0;
    public static final int Q = 0;
    public CourseLiveDoubtsViewModel courseLiveDoubtsViewModel;
    public boolean isFullScreen;
    public VideoDoubtUserDataModel userData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseLiveDoubtsViewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
    }
}
