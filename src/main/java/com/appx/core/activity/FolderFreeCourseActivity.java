/*
 * Shows free folder courses by passing a new FolderCourseFragment and the saved state to
 * FragmentHost.show.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.ui.FolderCourseFragment;
import com.appx.core.utils.FragmentHost;

/** Free folder courses. */
public class FolderFreeCourseActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new FolderCourseFragment());
    }
}
