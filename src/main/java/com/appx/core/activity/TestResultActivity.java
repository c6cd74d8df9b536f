package com.appx.core.activity;

import android.os.Bundle;
import app.ui.TestResultFragment;
import com.appx.core.utils.FragmentHost;

/** Result of a test. */
public class TestResultActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new TestResultFragment());
    }
}
