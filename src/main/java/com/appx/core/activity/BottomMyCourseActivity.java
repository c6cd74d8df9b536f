package com.appx.core.activity;

import android.os.Bundle;

import app.ui.MyCoursesFragment;
import com.appx.core.utils.FragmentHost;

/** The user's courses (the home screen's main tile): MyCoursesFragment, as the My Courses tab shows it. */
public class BottomMyCourseActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new MyCoursesFragment());
    }
}
