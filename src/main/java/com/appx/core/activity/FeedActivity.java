/*
 * Hosts the feed: after the base setup, FragmentHost.show receives this activity, its saved state
 * and a new FeedFragment.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.ui.FeedFragment;
import com.appx.core.utils.FragmentHost;

/** Feed of posts. */
public class FeedActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new FeedFragment());
    }
}
