package com.appx.core.activity;

import android.os.Bundle;
import app.ui.CourseTabsFragment3;
import com.appx.core.utils.FragmentHost;

/** Tabbed contents of the selected folder course. */
public class FolderCourseTabContentsActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new CourseTabsFragment3());
    }
}
