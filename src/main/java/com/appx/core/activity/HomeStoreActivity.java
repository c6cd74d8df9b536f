/*
 * Hosts StoreFragment as the screen's content through FragmentHost.show, which is also handed the
 * saved instance state.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.ui.StoreFragment;
import com.appx.core.utils.FragmentHost;

/** Store home. */
public class HomeStoreActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new StoreFragment());
    }
}
