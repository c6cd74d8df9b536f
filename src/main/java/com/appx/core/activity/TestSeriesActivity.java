package com.appx.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.activity.DispatchRunnable;
import androidx.activity.g_2;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import app.callbacks.SeriesDetailsCallback;
import app.ui.TestSeriesFragment;
import app.ui.TestSeriesFragment7;
import app.ui.TestTitleFragment;
import com.appx.core.listener.TestSeriesListener;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import java.util.List;
import ui.TestSeriesSubjectiveFragment;

/**
 * Test series ("title", "CTET"): TestSeriesFragment7's tabs (live, the user's own, all, previous
 * year papers, Telegram groups); a series picked from a list opens its tests and subjective tests.
 * Opened for a course ("courseid", "testid"), it shows that course's test series
 * (TestSeriesFragment, put in place by DispatchRunnable kind 13).
 */
public class TestSeriesActivity extends CustomAppCompatActivity implements TestSeriesListener, SeriesDetailsCallback {
    public String isPaid;
    public FragmentTransaction fragmentTransaction;
    public TestSeriesFragment testSeriesFragment;
    private int pendingLists;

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
        if (getSupportFragmentManager().findFragmentById(com.appx.core.R.id.container) == null) {
            // The tabs show live and the user's own series when there are some: those lists are
            // loaded before the tabs are built.
            pendingLists = 2;
            TestSeriesViewModel viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
            viewModel.fetchLiveTestSeries(this);
            viewModel.fetchMyTestSeries(this);
        }
    }

    /** A list the tabs depend on has loaded (or failed); the tabs are built once both have answered. */
    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {
        if (--pendingLists == 0) {
            getSupportFragmentManager().beginTransaction()
                    .replace(com.appx.core.R.id.container, new TestSeriesFragment7(getIntent().getStringExtra("title"))).commitAllowingStateLoss();
        }
    }

    @Override
    public void showEmptyState() {
        showTestSeries(null);
    }

    @Override
    public void onTestSeriesSelected(TestSeriesModel testSeries) {
    }

    @Override
    public void onQuizDataLoaded(QuizTestSeriesDataModel quizTestSeries) {
    }

    @Override
    public void onQuizListLoaded(List<QuizTestSeriesDataModel> quizTestSeries) {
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
