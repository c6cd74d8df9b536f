package com.appx.core.activity;

import android.os.Bundle;
import app.callbacks.PaymentCallback2;
import app.ui.TestSeriesFragment6;
import com.appx.core.utils.FragmentHost;

/** Previous years' papers. */
public class PreviousYearsPaperActivity extends CustomAppCompatActivity implements PaymentCallback2 {
    public String isPaid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new TestSeriesFragment6());
    }

    /** Keeps whether the series shown is bought ("1") or not. */
    @Override
    public void setPaidStatus(String isPaid) {
        this.isPaid = isPaid;
    }
}
