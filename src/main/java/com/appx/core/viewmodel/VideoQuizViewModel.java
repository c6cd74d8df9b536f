package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;

/**
 * The quiz or test attached to a video: fetched by its title id and kept (as a test paper) so the
 * player can tell whether one is available.
 */
public class VideoQuizViewModel extends BaseViewModel {
    static final String PAPER = "VIDEO_TEST_PAPER_";

    public VideoQuizViewModel(@NonNull Application application) {
        super(application);
    }

    public TestPaperModel getTestPaperPresent(String titleId) {
        return load(PAPER + titleId, TestPaperModel.class);
    }

    public boolean isTestPaperPresent(String titleId) {
        return getTestPaperPresent(titleId) != null;
    }

    /** Fetches the test title and its paper, and keeps the paper. */
    public void fetchQuizByTitleId(Object screen, String titleId) {
        enqueue(screen, getApi().test_title_by_id(titleId, getUserId()), body -> {
            TestTitleModel title = body == null ? null : body.getData();
            if (title != null && title.getTestQuestionUrl() != null) {
                enqueue(screen, getApi().get_testpaper_unauthorized(title.getTestQuestionUrl()),
                        paper -> save(PAPER + titleId, paper), null);
            }
        }, null);
    }

    public void fetchTestByTitleId(Object screen, String titleId, boolean refresh) {
        if (refresh || !isTestPaperPresent(titleId)) {
            fetchQuizByTitleId(screen, titleId);
        }
    }

    /** Fetches the user's attempt of a test and keeps it with the test title selected. */
    public void getTestAttempt(Object screen, TestTitleModel testTitle, boolean reattempt) {
        save(TestSeriesViewModel.SELECTED_TEST_TITLE, testTitle);
        enqueue(screen, getApi().get_test_attempt_with_urls(testTitle.getId(), getUserId()), body -> {
            if (body != null && body.getData() != null) {
                save(TestSeriesViewModel.TEST_PAPER + testTitle.getId(), body.getData());
            }
        }, null);
    }

    /** Selects a test title picked in a course (paid "1"/"0", combo or not) and fetches its attempt. */
    public void setTestTitleClick(Object screen, TestTitleModel testTitle, String paid, boolean combo) {
        getTestAttempt(screen, testTitle, false);
    }
}
