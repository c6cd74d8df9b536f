/*
 * Fetches test series lists, test titles, attempts and subjects from the backend, and keeps most
 * results in the preferences through save so the getters can read them back without a request.
 * Screens hand choices to one another through this store: one screen saves the selected series,
 * title, subjective test or offline series, and the next screen loads it by the same key. A test
 * is taken in steps. getTestAttempt keeps any saved attempt and marks the title selected, and the
 * attempts check decides whether the test opens. A reattempt clears the kept attempt before
 * reopening the test. Success handlers treat a null body as an empty list.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.listener.TestTitleCallbacks;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.ReattemptTestModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSeriesResponseModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;

import java.util.ArrayList;
import java.util.List;

import app.api.Call;
import app.listeners.CourseTestSeriesView;
import app.callbacks.SeriesDetailsCallback;
import app.listeners.SubjectListView;
import com.appx.core.model.OfflineTestFormModel;

/**
 * Test series: the lists (all, free, live, mine, quiz, by course), their test titles and attempts,
 * and the series, title and mode that screens pass on to one another (kept in the preferences).
 */
public class TestSeriesViewModel extends BaseViewModel {
    /**
     * Keys of the kept lists. fetchSeries writes ALL, FREE, LIVE and MINE, and fetchQuizTestSeries
     * writes QUIZ. Each titles fetch overwrites TITLES, so it holds only the titles of the latest
     * series fetched.
     */
    static final String ALL = "ALL_TEST_SERIES";
    static final String FREE = "FREE_TEST_SERIES";
    static final String LIVE = "LIVE_TEST_SERIES";
    static final String MINE = "MY_TEST_SERIES";
    static final String QUIZ = "QUIZ_TEST_SERIES";
    static final String TITLES = "TEST_TITLES";
    /**
     * Keys through which one screen hands a selection to the next. TestSubjectiveViewModel also
     * reads SELECTED_TEST_SUBJECTIVE.
     */
    static final String SELECTED_TEST_SERIES = "SELECTED_TEST_SERIES";
    static final String SELECTED_QUIZ_TEST_SERIES = "SELECTED_QUIZ_TEST_SERIES";
    static final String SELECTED_COURSE_TEST_SERIES = "SELECTED_COURSE_TEST_SERIES";
    static final String SELECTED_TEST_TITLE = "SELECTED_TEST_TITLE";
    static final String SELECTED_TEST_SUBJECTIVE = "SELECTED_TEST_SUBJECTIVE";
    static final String OFFLINE_TEST_SERIES = "OFFLINE_TEST_SERIES";
    /**
     * Prefix of the kept attempt of a test with the test id appended; for example, test "42" is
     * kept under "TEST_PAPER_42".
     */
    static final String TEST_PAPER = "TEST_PAPER_";

    public TestSeriesViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Shared by the four plain series lists. It saves the list under its key even when the list is
     * empty, so an empty answer clears what an earlier fetch kept, and then shows either the list
     * or the empty state. A failed call keeps the old saved list and shows the empty state.
     */
    private void fetchSeries(SeriesDetailsCallback listener, Call<TestSeriesResponseModel> call, String key) {
        enqueue(listener, call, body -> {
            List<TestSeriesModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(key, list);
            if (list.isEmpty()) {
                listener.showEmptyState();
            } else {
                listener.showTestSeries(list);
            }
        }, listener::showEmptyState);
    }

    public void fetchAllTestSeries(SeriesDetailsCallback listener) {
        fetchSeries(listener, getApi().testSeries(-1), ALL);
    }

    public void fetchFreeTestSeries(SeriesDetailsCallback listener) {
        fetchSeries(listener, getApi().getTestSeriesFree(-1), FREE);
    }

    /** One test series by its id (as a slider or a notification names it); onError when there is none. */
    public void fetchTestSeriesById(Object screen, String id, java.util.function.Consumer<TestSeriesModel> onSeries, Runnable onError) {
        // The id must be a decimal integer string; otherwise Integer.parseInt throws
        // NumberFormatException before any request is made. A body without data counts as no
        // series and runs onError, the same as a failed call.
        enqueue(screen, getApi().test_series_by_id(Integer.parseInt(id), "0"), body -> {
            if (body == null || body.getData() == null) {
                onError.run();
            } else {
                onSeries.accept(body.getData());
            }
        }, onError);
    }

    public void fetchLiveTestSeries(SeriesDetailsCallback listener) {
        fetchSeries(listener, getApi().test_series_live(-1), LIVE);
    }

    public void fetchMyTestSeries(SeriesDetailsCallback listener) {
        // The purchased list is requested by the user's numeric id and saved under MINE, which
        // isMyTestSeriesPresent reads.
        fetchSeries(listener, getApi().getPurchasedTestSeries(getUserIdInt()), MINE);
    }

    public void fetchQuizTestSeries(SeriesDetailsCallback listener) {
        // Unlike fetchSeries, an empty quiz list still goes to onQuizListLoaded; only a failed
        // call shows the empty state.
        enqueue(listener, getApi().quiz_test_series(-1), body -> {
            List<QuizTestSeriesDataModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(QUIZ, list);
            listener.onQuizListLoaded(list);
        }, listener::showEmptyState);
    }

    public void fetchTestSeriesByCourseID(CourseTestSeriesView listener, String courseId, boolean folderWise) {
        // folderWise is sent as "1" or "0". Unlike the other lists, the course list is not saved.
        enqueue(listener, getApi().getCourseTestSeries(-1, getUserId(), courseId, folderWise ? "1" : "0"), body -> {
            List<CourseTestSeriesDataModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            if (list.isEmpty()) {
                listener.showEmptyState();
            } else {
                listener.showCourses(list);
            }
        }, listener::showEmptyState);
    }

    /** The test titles of a series (of one subject when {@code subjectId} is not -1). */
    public void fetchTestTitle(TestTitleCallbacks listener, TestSeriesModel testSeries, boolean showLoading, int subjectId) {
        // The loader is switched on only when asked, but both handlers switch it off, so a call
        // made without showLoading still sends setLoading(false).
        if (showLoading) {
            listener.setLoading(true);
        }
        // The series id must parse as an int, or parseInt throws and no request is sent.
        enqueue(listener, getApi().test_title_v2(-1, Integer.parseInt(testSeries.getId()), getUserIdInt(), subjectId), body -> {
            listener.setLoading(false);
            List<TestTitleModel> titles = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(TITLES, titles);
            if (titles.isEmpty()) {
                listener.showEmptyState();
            } else {
                // The body cannot be null here, because a null body gives an empty titles list and
                // takes the empty-state branch. The second list is always passed empty.
                listener.showTestTitles(titles, new ArrayList<>(), orEmpty(body.getTestSubjectives()));
            }
        }, () -> {
            listener.setLoading(false);
            listener.showEmptyState();
        });
    }

    /** The test titles of a quiz series. */
    public void fetchQuizTestTitles(TestTitleCallbacks listener, String quizTestSeriesId, String subjectId) {
        // Maps null and "-1" to -1, meaning no single subject; for example, "7" becomes 7. Any
        // other non-numeric text makes parseInt throw.
        int subject = "-1".equals(subjectId) || subjectId == null ? -1 : Integer.parseInt(subjectId);
        enqueue(listener, getApi().test_title_v2(-1, Integer.parseInt(quizTestSeriesId), getUserIdInt(), subject), body -> {
            List<TestTitleModel> titles = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(TITLES, titles);
            if (titles.isEmpty()) {
                listener.showEmptyState();
            } else {
                listener.showTestTitles(titles, new ArrayList<>(), orEmpty(body.getTestSubjectives()));
            }
        }, listener::showEmptyState);
    }

    /** The test titles of a quiz series, for the quiz series screen. */
    public void fetchQuizTestTitles(app.listener.TestSeriesView listener, String quizTestSeriesId, String subjectId) {
        // Same steps as the overload above, but for a TestSeriesView. Both write TITLES, so
        // whichever finishes last is what getTestTitles returns.
        int subject = "-1".equals(subjectId) || subjectId == null ? -1 : Integer.parseInt(subjectId);
        enqueue(listener, getApi().test_title_v2(-1, Integer.parseInt(quizTestSeriesId), getUserIdInt(), subject), body -> {
            List<TestTitleModel> titles = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(TITLES, titles);
            if (titles.isEmpty()) {
                listener.showEmptyState();
            } else {
                listener.showTestTitles(titles, new ArrayList<>(), orEmpty(body.getTestSubjectives()));
            }
        }, listener::showEmptyState);
    }

    /**
     * Returns the titles of the most recent titles fetch of any series, not necessarily those of
     * the selected series.
     */
    public List<TestTitleModel> getTestTitles() {
        return loadList(TITLES, TestTitleModel.class);
    }

    /**
     * Fetches the user's saved attempt of a test and keeps it for {@link #getTestAttemptPresent};
     * then the test titles screen opens the test (its password first, if it has one).
     */
    public void getTestAttempt(Object screen, TestTitleModel testTitle) {
        // The attempt is kept only when data came back; an answer without data leaves any earlier
        // kept attempt in place. In every case, including a failed call, the test is then opened.
        enqueue(screen, getApi().get_test_attempt_with_urls(testTitle.getId(), getUserId()), body -> {
            if (body != null && body.getData() != null) {
                save(TEST_PAPER + testTitle.getId(), body.getData());
            }
            openTest(screen, testTitle);
        }, () -> openTest(screen, testTitle));
    }

    private void openTest(Object screen, TestTitleModel testTitle) {
        // Marks the title selected before the dialog, so a later getSelectedTestTitle finds it.
        // Screens other than TestTitleFragment get only the selection and no dialog.
        setSelectedTestTitle(testTitle);
        if (screen instanceof app.ui.TestTitleFragment) {
            ((app.ui.TestTitleFragment) screen).showPasswordDialog(testTitle);
        }
    }

    public void fetchTestAttemptWithUrl(Object screen, TestTitleModel testTitle) {
        getTestAttempt(screen, testTitle);
    }

    /**
     * A null title gives null without reading the preferences. Otherwise it returns the attempt
     * that getTestAttempt kept for that test id, if there is one.
     */
    public TestPaperModel getTestAttemptPresent(TestTitleModel testTitle) {
        return testTitle == null ? null : load(TEST_PAPER + testTitle.getId(), TestPaperModel.class);
    }

    public boolean isTestAttemptPresent(TestTitleModel testTitle) {
        return getTestAttemptPresent(testTitle) != null;
    }

    /** Checks how many attempts the user has left, then lets the screen open the test. */
    public void getTestAttemptsCount(TestTitleCallbacks listener, TestTitleModel testTitle, boolean reattempt) {
        // Only an allowed value of exactly "1" opens the test. "0", any other text and a null body
        // all show the test's info dialog instead. No failure handler is passed.
        enqueue(listener, getApi().get_check_test_attempts(Integer.parseInt(testTitle.getId()), getUserId()), body -> {
            if (body != null && "1".equals(body.getAllowed())) {
                listener.onTestTitleClicked(testTitle, reattempt);
            } else {
                listener.showTestInfoDialog(testTitle);
            }
        }, null);
    }

    /** Same check for the quiz series screen. */
    public void getTestAttemptsCount(app.listener.TestSeriesView listener, TestTitleModel testTitle, boolean reattempt) {
        // Same rule as above, calling onTestClicked on the quiz series screen.
        enqueue(listener, getApi().get_check_test_attempts(Integer.parseInt(testTitle.getId()), getUserId()), body -> {
            if (body != null && "1".equals(body.getAllowed())) {
                listener.onTestClicked(testTitle, reattempt);
            } else {
                listener.showTestInfoDialog(testTitle);
            }
        }, null);
    }

    /** Same reattempt for the quiz series screen. */
    public void reattemptTest(TestTitleModel testTitle, app.listener.TestSeriesView listener) {
        enqueue(listener, getApi().post_reattempt_test(new ReattemptTestModel(getUserId(), testTitle.getId())), body -> {
            // Removing the kept attempt makes getTestAttemptPresent return null for this test
            // until getTestAttempt runs again. The test is then reopened with the reattempt flag
            // false.
            prefs.edit().remove(TEST_PAPER + testTitle.getId()).apply();
            listener.onTestClicked(testTitle, false);
        }, null);
    }

    /** Clears the user's attempt on the backend, then opens the test again. */
    public void reattemptTest(TestTitleModel testTitle, TestTitleCallbacks listener) {
        enqueue(listener, getApi().post_reattempt_test(new ReattemptTestModel(getUserId(), testTitle.getId())), body -> {
            // Same steps as the quiz overload, reporting through onTestTitleClicked.
            prefs.edit().remove(TEST_PAPER + testTitle.getId()).apply();
            listener.onTestTitleClicked(testTitle, false);
        }, null);
    }

    public List<TestSeriesModel> getAllTestSeries() {
        return loadList(ALL, TestSeriesModel.class);
    }

    public List<TestSeriesModel> getFreeTestSeries() {
        return loadList(FREE, TestSeriesModel.class);
    }

    public List<TestSeriesModel> getLiveTestSeries() {
        return loadList(LIVE, TestSeriesModel.class);
    }

    public List<TestSeriesModel> getMyTestSeries() {
        return loadList(MINE, TestSeriesModel.class);
    }

    public boolean isLiveTestSeriesPresent() {
        return !getLiveTestSeries().isEmpty();
    }

    public boolean isMyTestSeriesPresent() {
        return !getMyTestSeries().isEmpty();
    }

    public void setMyTestSeries(boolean myTestSeries) {
        prefs.edit().putBoolean("IS_MY_TEST_SERIES", myTestSeries).apply();
    }

    public void setHideSolution(boolean hideSolution) {
        prefs.edit().putBoolean("HIDE_SOLUTION", hideSolution).apply();
    }

    public boolean getHideSolution() {
        // Defaults to false when never set.
        return prefs.getBoolean("HIDE_SOLUTION", false);
    }

    public void setTestMode(int testMode) {
        prefs.edit().putInt("TEST_MODE", testMode).apply();
    }

    public int getTestMode() {
        // Defaults to 0 when never set.
        return prefs.getInt("TEST_MODE", 0);
    }

    public void setSelectedTestSeries(TestSeriesModel testSeries) {
        save(SELECTED_TEST_SERIES, testSeries);
    }

    /** Hands the selected series to the screen, then loads its test titles into it. */
    public void getSelectedTestSeries(TestTitleCallbacks listener) {
        // When no series is kept, the method does nothing: the screen is neither bound nor loaded.
        // The series is bound before the titles request is sent.
        TestSeriesModel testSeries = load(SELECTED_TEST_SERIES, TestSeriesModel.class);
        if (testSeries != null) {
            listener.bindTestSeries(testSeries);
            // Shows the loader and takes the subject filter from the screen itself.
            fetchTestTitle(listener, testSeries, true, listener.getSubjectId());
        }
    }

    public TestSeriesModel getSelectedTestSeries() {
        return load(SELECTED_TEST_SERIES, TestSeriesModel.class);
    }

    /** The selected test series, for the screen of its Telegram groups. */
    public void getSelectedTestSeries(app.listeners.TestSeriesListener listener) {
        // Nothing happens when no series is kept.
        TestSeriesModel testSeries = load(SELECTED_TEST_SERIES, TestSeriesModel.class);
        if (testSeries != null) {
            listener.fetchTelegramGroups(testSeries);
        }
    }

    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel testSeries) {
        save(SELECTED_QUIZ_TEST_SERIES, testSeries);
    }

    /** Hands the selected quiz series to the quiz series screen. */
    public void getSelectedQuizTestSeries(app.listener.TestSeriesView listener) {
        // Nothing happens when no quiz series is kept.
        QuizTestSeriesDataModel testSeries = load(SELECTED_QUIZ_TEST_SERIES, QuizTestSeriesDataModel.class);
        if (testSeries != null) {
            listener.bindSeriesData(testSeries);
        }
    }

    public void setSelectedCourseTestSeries(CourseTestSeriesDataModel testSeries) {
        save(SELECTED_COURSE_TEST_SERIES, testSeries);
        // The tests screen of the course's series reads it as the selected test series.
        save(SELECTED_TEST_SERIES, testSeries);
    }

    public void setSelectedTestTitle(TestTitleModel testTitle) {
        save(SELECTED_TEST_TITLE, testTitle);
    }

    public TestTitleModel getSelectedTestTitle() {
        return load(SELECTED_TEST_TITLE, TestTitleModel.class);
    }

    /** The subjective tests of the selected series: the titles answer carries them beside its tests. */
    public void fetchTestSubjectives(Object screen, java.util.function.Consumer<List<TestSubjectiveModel>> show) {
        // Uses the series kept by setSelectedTestSeries or setSelectedCourseTestSeries. With none
        // kept, no request is sent and show is never called. Subject -1 asks for the whole series,
        // and only the subjective tests of the answer are passed on.
        TestSeriesModel series = getSelectedTestSeries();
        if (series != null) {
            enqueue(screen, getApi().test_title_v2(-1, Integer.parseInt(series.getId()), getUserIdInt(), -1),
                    body -> show.accept(body == null ? new ArrayList<>() : orEmpty(body.getTestSubjectives())), null);
        }
    }

    public void setSelectedTestSubjective(TestSubjectiveModel testSubjective) {
        save(SELECTED_TEST_SUBJECTIVE, testSubjective);
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        return load(SELECTED_TEST_SUBJECTIVE, TestSubjectiveModel.class);
    }

    public void setOfflineTestSeries(TestSeriesModel testSeries) {
        save(OFFLINE_TEST_SERIES, testSeries);
    }

    public TestSeriesModel getOfflineTestSeries() {
        return load(OFFLINE_TEST_SERIES, TestSeriesModel.class);
    }

    /** The subjects of a test series; the screen opens them. */
    public void fetchTestSeriesSubject(SubjectListView listener, String testSeriesId) {
        // A null body opens an empty subject list. No failure handler is passed.
        enqueue(listener, getApi().get_testseries_subjects(testSeriesId),
                body -> listener.openSubjects(body == null ? new ArrayList<>() : orEmpty(body.getData())), null);
    }

    /** Sends the offline-test enrolment form. */
    public void postOfflineTestData(OfflineTestFormModel form, Object screen) {
        // Round-trips the form through Gson JSON to get its fields as a string map; for example, a
        // field x holding "A" becomes the entry x -> "A". user_id is added afterwards and
        // overwrites any user_id entry the form itself produced.
        java.util.Map<String, String> fields = gson.fromJson(gson.toJson(form),
                new com.google.gson.reflect.TypeToken<java.util.Map<String, String>>() { }.getType());
        fields.put("user_id", getUserId());
        enqueue(screen, getApi().offline_test(fields), body -> {
            // Only screens that implement OnFormPostListener hear of success, and the response
            // body is not inspected.
            if (screen instanceof app.listeners.OnFormPostListener) {
                ((app.listeners.OnFormPostListener) screen).onPostSuccess();
            }
        }, null);
    }
}
