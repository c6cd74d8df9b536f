package com.appx.core.listener;

import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;

import java.util.List;

import app.presenter.TestPresenter;

/** The test titles screen as TestSeriesViewModel reports to it, and as TestTitleAdapter drives it. */
public interface TestTitleCallbacks extends TestPresenter {
    void setLoading(boolean loading);

    void onLoadingStarted();

    void showEmptyState();

    void showTestTitles(List<TestTitleModel> tests, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives);

    void bindTestSeries(TestSeriesModel testSeries);

    void onTestTitleClicked(TestTitleModel testTitle, boolean reattempt);

    void showTestInfoDialog(TestTitleModel testTitle);

    void showPurchaseOptions();

    void fetchAttemptCount(TestTitleModel testTitle, boolean reattempt);

    void setTestMode(int mode);

    /** The subject whose tests are listed (-1: all). */
    default int getSubjectId() {
        return -1;
    }

    /** Same as setTestMode. */
    @Override
    default void updateTestMode(int mode) {
        setTestMode(mode);
    }

    /** A test tapped in the list: the backend says whether another attempt is allowed first. */
    @Override
    default void onTestClicked(TestTitleModel test, boolean reattempt) {
        fetchAttemptCount(test, reattempt);
    }

    /** Opens the test as a first attempt. */
    @Override
    default void startTest(TestTitleModel test) {
        onTestTitleClicked(test, false);
    }
}
