package com.appx.core.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import app.ui.TestSeriesFragment;
import app.ui.TestSeriesFragment2;
import app.ui.TestTitleFragment;
import com.appx.core.listener.TestSeriesListener;
import com.appx.core.utils.FragmentHost;

/** Test series ("title", "CTET"); a series picked from the list opens its tests. */
public class TestSeriesActivity extends CustomAppCompatActivity implements TestSeriesListener {
    public String isPaid;
    public FragmentTransaction fragmentTransaction;
    public TestSeriesFragment testSeriesFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new TestSeriesFragment2());
    }

    /** Keeps whether the series picked is bought ("1") or not, and opens its tests. */
    @Override
    public void setPaidStatus(String isPaid) {
        this.isPaid = isPaid;
        FragmentHost.replace(this, new TestTitleFragment());
    }
}
