package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import app.ui.TestTitleFragment;
import com.appx.core.listener.TestSeriesListener;
import com.appx.core.utils.FragmentHost;

/** Tests of a test series; "testid", "courseid", "subjectId" and "isPurchased" arrive as extras. */
public class NewTestTitleActivity extends CustomAppCompatActivity implements TestSeriesListener {
    public Dialog failedDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new TestTitleFragment());
    }
}
