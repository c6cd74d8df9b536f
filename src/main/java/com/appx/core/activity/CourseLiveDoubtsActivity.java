package com.appx.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.CourseLiveDoubtsViewModel;
import com.appx.core.viewmodel.FirebaseViewModel;

/** Doubts asked during a live class ("isVideoDoubt"). */
public class CourseLiveDoubtsActivity extends CustomAppCompatActivity {
    public String courseId;
    public String doubtText;
    public String firebaseNode;
    public FirebaseViewModel firebaseViewModel;
    public String imageBase64;
    public boolean postDirectly;
    public String videoId;
    public CourseLiveDoubtsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
    }
}
