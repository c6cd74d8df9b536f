/*
 * Shows the folder course explore page: after the base setup, FragmentHost.show receives this
 * activity, its saved state and a new CourseDetailFragment2.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.ui.CourseDetailFragment2;
import com.appx.core.utils.FragmentHost;

/** Explore screen of a folder course. */
public class FolderCourseExploreActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new CourseDetailFragment2());
    }
}
