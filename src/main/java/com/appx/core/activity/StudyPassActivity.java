package com.appx.core.activity;

import android.os.Bundle;
import app.ui.CourseCategoryFragment3;
import com.appx.core.utils.FragmentHost;

/**
 * Study pass picked on the study pass home (saved as SELECTED_STUDYPASS): its course categories
 * and courses, loaded from the pass's own server.
 */
public class StudyPassActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new CourseCategoryFragment3());
    }
}
