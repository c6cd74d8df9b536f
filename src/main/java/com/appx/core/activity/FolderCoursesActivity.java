package com.appx.core.activity;

import android.os.Bundle;
import app.ui.FolderCoursesFragment;
import com.appx.core.utils.FragmentHost;

/** Folder courses list; "title" and "NEW_COURSE_FILTER" arrive as extras. */
public class FolderCoursesActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new FolderCoursesFragment());
    }
}
