package com.appx.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.activity.DispatchRunnable;
import androidx.activity.g_2;
import androidx.fragment.app.FragmentTransaction;
import app.ui.TestSeriesFragment;
import app.ui.TestSeriesFragment2;
import app.ui.TestTitleFragment;
import com.appx.core.listener.TestSeriesListener;
import ui.TestSeriesSubjectiveFragment;

/**
 * Test series ("title", "CTET"); a series picked from the list opens its tests and subjective
 * tests. Opened for a course ("courseid", "testid"), it shows that course's test series
 * (TestSeriesFragment, put in place by DispatchRunnable kind 13).
 */
public class TestSeriesActivity extends CustomAppCompatActivity implements TestSeriesListener {
    public String isPaid;
    public FragmentTransaction fragmentTransaction;
    public TestSeriesFragment testSeriesFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = newFailedDialog();
        if (getIntent().getStringExtra("courseid") != null) {
            FrameLayout frame = new FrameLayout(this);
            frame.setId(com.appx.core.R.id.main_container);
            setContentView(frame);
            if (savedInstanceState == null) {
                testSeriesFragment = new TestSeriesFragment();
                testSeriesFragment.setArguments(new Bundle(getIntent().getExtras()));
                new DispatchRunnable(this, 13).run();
            }
            return;
        }
        setContentView(com.appx.core.R.layout.activity_test_series);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(com.appx.core.R.id.container, new TestSeriesFragment2()).commit();
        }
    }

    /** A declined payment is told in the failed dialog ({@link #dialog}), shown on the main thread. */
    @Override
    public void onPaymentError(String message) {
        runOnUiThread(new g_2(this, 17));
    }

    /** Keeps whether the series picked is bought ("1") or not, and opens its tests, its subjective ones under them. */
    @Override
    public void setPaidStatus(String isPaid) {
        this.isPaid = isPaid;
        getSupportFragmentManager().beginTransaction()
                .replace(com.appx.core.R.id.container, new TestTitleFragment())
                .replace(com.appx.core.R.id.test_subjective_container, new TestSeriesSubjectiveFragment())
                .addToBackStack(null)
                .commit();
    }
}
