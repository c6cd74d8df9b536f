package com.appx.core.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import app.callbacks.PaymentCallback2;
import app.ui.TestSeriesFragment;
import app.ui.TestSeriesFragment2;
import com.appx.core.utils.FragmentHost;

/** Test series ("title", "CTET"). */
public class TestSeriesActivity extends CustomAppCompatActivity implements PaymentCallback2 {
    public String isPaid;
    public FragmentTransaction fragmentTransaction;
    public TestSeriesFragment testSeriesFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new TestSeriesFragment2());
    }

    /** Keeps whether the series shown is bought ("1") or not. */
    @Override
    public void setPaidStatus(String isPaid) {
        this.isPaid = isPaid;
    }
}
