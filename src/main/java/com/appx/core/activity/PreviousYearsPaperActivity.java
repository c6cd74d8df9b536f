package com.appx.core.activity;

import android.os.Bundle;
import androidx.activity.DispatchRunnable;
import app.ui.TestSeriesFragment6;
import app.ui.TestTitleFragment;
import com.appx.core.listener.TestSeriesListener;
import com.appx.core.utils.FragmentHost;

/** Previous years' papers; a series picked from the list opens its tests. */
public class PreviousYearsPaperActivity extends CustomAppCompatActivity implements TestSeriesListener {
    public String isPaid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new TestSeriesFragment6());
        dialog = newFailedDialog();
    }

    /** A declined payment is told in the failed dialog ({@link #dialog}), shown on the main thread. */
    @Override
    public void onPaymentError(String message) {
        runOnUiThread(new DispatchRunnable(this, 10));
    }

    /** Keeps whether the series picked is bought ("1") or not, and opens its tests. */
    @Override
    public void setPaidStatus(String isPaid) {
        this.isPaid = isPaid;
        FragmentHost.replace(this, new TestTitleFragment());
    }
}
