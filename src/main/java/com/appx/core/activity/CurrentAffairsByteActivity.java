/*
 * Hosts the current affairs bytes fragment through FragmentHost, which is also given the saved
 * state.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.ui.CurrentAffairsBytesFragment;
import com.appx.core.utils.FragmentHost;

/** Current affairs in short bytes. */
public class CurrentAffairsByteActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new CurrentAffairsBytesFragment());
    }
}
