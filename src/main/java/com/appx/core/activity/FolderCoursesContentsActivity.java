package com.appx.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.ui.FolderCoursesFragment2;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.VideoQuizViewModel;

/**
 * Contents of a folder of the selected folder course ("currentFolderId", "parentFolderId",
 * "goBackId"), shown by the folder contents screen started on that folder.
 */
public class FolderCoursesContentsActivity extends CustomAppCompatActivity {
    public VideoQuizViewModel videoQuizViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        FolderCoursesFragment2 contents = new FolderCoursesFragment2();
        contents.folderId = getIntent().getStringExtra("currentFolderId");
        contents.parentId = getIntent().getStringExtra("parentFolderId");
        FragmentHost.show(this, savedInstanceState, contents);
    }
}
