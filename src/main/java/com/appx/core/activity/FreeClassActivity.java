package com.appx.core.activity;

import android.os.Bundle;
import app.ui.ExamListFragment;
import com.appx.core.utils.FragmentHost;

/** Free classes: the exams that have them (an exam opens FreeCourseActivity). */
public class FreeClassActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new ExamListFragment());
    }
}
