package com.appx.core.activity;

import android.os.Bundle;
import app.ui.FreeClassesFragment2;
import com.appx.core.utils.FragmentHost;

/** Free classes. */
public class FreeClassActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new FreeClassesFragment2());
    }
}
