/*
 * Hosts the developer access fragment through FragmentHost, which is also given the saved state.
 */
package com.appx.core.activity;

import android.os.Bundle;
import com.appx.core.fragment.DeveloperAccessFragment;
import com.appx.core.utils.FragmentHost;

/** Developer access screen. */
public class DeveloperAccessActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new DeveloperAccessFragment());
    }
}
