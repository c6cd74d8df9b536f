/*
 * Hands the saved state and a new TimeTableFragment to FragmentHost, which puts the fragment on
 * screen; the activity keeps no state of its own.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.ui.TimeTableFragment;
import com.appx.core.utils.FragmentHost;

/** Time table videos. */
public class TimeTableVideoActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new TimeTableFragment());
    }
}
