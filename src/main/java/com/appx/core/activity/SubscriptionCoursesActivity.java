/*
 * Shows SubscriptionCoursesFragment as the screen's only content through FragmentHost.show,
 * passing the saved state along with a new fragment each time onCreate runs.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.ui.SubscriptionCoursesFragment;
import com.appx.core.utils.FragmentHost;

/** Subscription courses. */
public class SubscriptionCoursesActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new SubscriptionCoursesFragment());
    }
}
