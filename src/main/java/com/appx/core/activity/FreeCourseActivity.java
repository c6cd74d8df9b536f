/*
 * Hosts FreeCoursesFragment as this screen's only content through FragmentHost.show, which also
 * receives the saved instance state.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.ui.FreeCoursesFragment;
import com.appx.core.utils.FragmentHost;

/** Free courses of an exam ("examid", "examName"). */
public class FreeCourseActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new FreeCoursesFragment());
    }
}
