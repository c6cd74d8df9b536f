package com.appx.core.activity;

import android.os.Bundle;
import app.ui.QuizTestSeriesFragment;
import com.appx.core.utils.FragmentHost;
import listeners.TestSeriesPaymentCallback;

/** Quiz test series; its list pays for a series through this screen (TestSeriesPaymentCallback). */
public class QuizTestSeriesActivity extends CustomAppCompatActivity implements TestSeriesPaymentCallback {
    /** Whether the picked series is already paid ("1") or not ("0"), as the list last told. */
    public String paidStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new QuizTestSeriesFragment(getIntent().getStringExtra("title")));
    }

    @Override
    public void setPaidStatus(String isPaid) {
        paidStatus = isPaid;
    }
}
