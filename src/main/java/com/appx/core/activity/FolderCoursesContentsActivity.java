package com.appx.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.VideoQuizViewModel;

/** Contents of a folder of a folder course ("currentFolderId", "parentFolderId", "goBackId"). */
public class FolderCoursesContentsActivity extends CustomAppCompatActivity {
    public VideoQuizViewModel videoQuizViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
    }
}
