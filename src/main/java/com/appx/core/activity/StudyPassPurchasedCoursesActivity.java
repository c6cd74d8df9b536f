package com.appx.core.activity;

import android.os.Bundle;
import app.ui.StudyPassPurchasedFragment;
import com.appx.core.utils.FragmentHost;

/** Courses of the purchased study pass. */
public class StudyPassPurchasedCoursesActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new StudyPassPurchasedFragment());
    }
}
