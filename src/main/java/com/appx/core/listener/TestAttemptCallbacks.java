package com.appx.core.listener;

import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;

import app.presenter.TestPresenter;

/** The saved attempts of the tests a screen lists, and the result of unlocking a test. */
public interface TestAttemptCallbacks extends TestPresenter {
    boolean isTestAttempted(TestTitleModel test);

    @Override
    TestPaperModel getTestAttempt(TestTitleModel test);

    void onTestUnlockResult(boolean unlocked, TestTitleModel test);

    /** Same as isTestAttempted. */
    @Override
    default boolean isTestAttemptPresent(TestTitleModel test) {
        return isTestAttempted(test);
    }
}
