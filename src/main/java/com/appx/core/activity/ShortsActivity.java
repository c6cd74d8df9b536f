/*
 * Shows the short-video screen by passing a new ShortsFragment and the saved state to FragmentHost
 * when the activity is created.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.ui.ShortsFragment;
import com.appx.core.utils.FragmentHost;

/** Short videos. */
public class ShortsActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new ShortsFragment());
    }
}
