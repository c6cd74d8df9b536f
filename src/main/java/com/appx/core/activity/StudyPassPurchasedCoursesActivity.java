package com.appx.core.activity;

import android.os.Bundle;
import app.ui.AllCourseFragment;
import com.appx.core.utils.FragmentHost;

/** Courses of the purchased study pass picked (saved as SELECTED_STUDYPASS), from the pass's own server. */
public class StudyPassPurchasedCoursesActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new AllCourseFragment());
    }
}
