package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import app.ui.TestTitleFragment;
import com.appx.core.listener.TestSeriesListener;
import com.appx.core.utils.FragmentHost;

/** Tests of a test series; "testid", "courseid", "subjectId" and "isPurchased" arrive as extras. */
public class NewTestTitleActivity extends CustomAppCompatActivity implements TestSeriesListener {
    public Dialog failedDialog;
    /** Whether the series shown is paid, as its list reports it. */
    public String isPaid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new TestTitleFragment());
    }

    @Override
    public void setPaidStatus(String isPaid) {
        this.isPaid = isPaid;
    }
}
