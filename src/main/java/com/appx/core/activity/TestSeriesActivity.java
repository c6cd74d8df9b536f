package com.appx.core.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import app.ui.TestSeriesFragment;
import app.ui.TestSeriesFragment2;
import app.ui.TestTitleFragment;
import com.appx.core.listener.TestSeriesListener;
import ui.TestSeriesSubjectiveFragment;

/** Test series ("title", "CTET"); a series picked from the list opens its tests and subjective tests. */
public class TestSeriesActivity extends CustomAppCompatActivity implements TestSeriesListener {
    public String isPaid;
    public FragmentTransaction fragmentTransaction;
    public TestSeriesFragment testSeriesFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.appx.core.R.layout.activity_test_series);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(com.appx.core.R.id.container, new TestSeriesFragment2()).commit();
        }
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
