package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import androidx.activity.g_2;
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
        failedDialog = newFailedDialog();
    }

    /** A declined payment is told in the failed dialog, shown on the main thread. */
    @Override
    public void onPaymentError(String message) {
        runOnUiThread(new g_2(this, 15));
    }

    @Override
    public void setPaidStatus(String isPaid) {
        this.isPaid = isPaid;
    }
}
