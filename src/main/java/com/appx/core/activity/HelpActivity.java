/*
 * Hosts HelpFragment as the screen's content through FragmentHost.show, which is also handed the
 * saved instance state.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.ui.HelpFragment;
import com.appx.core.utils.FragmentHost;

/** Help screen. */
public class HelpActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new HelpFragment());
    }
}
