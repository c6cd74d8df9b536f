package app.presenter;

import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;

/** The tests of a series: their attempts and how a test opens. */
public interface TestPresenter {
    boolean isTestAttemptPresent(TestTitleModel test);

    TestPaperModel getTestAttempt(TestTitleModel test);

    /** 1 a new attempt, 2 an unfinished one, 3 a completed one. */
    void updateTestMode(int mode);

    /** Opens the test in the current mode. */
    void startTest(TestTitleModel test);

    void onTestClicked(TestTitleModel test, boolean reattempt);
}
