package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.QuestionResponseModel;
import com.appx.core.model.ReportQuestionRequestModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.UpdateTestAttemptRequestModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import app.listeners.TestResultListener;

/**
 * A test being taken or reviewed: the selected test title, the options the user picked, the
 * test's sections, its rank and its top scorers.
 */
public class TestViewModel extends BaseViewModel {
    static final String TOP_SCORERS = "TOP_SCORERS_LIST";
    static final String SECTIONS = "TEST_SECTION_LIST_";

    /** The sections last fetched by fetchTestSectionList (empty when they could not be had). */
    public final androidx.lifecycle.MutableLiveData<java.util.List<com.appx.core.model.TestSectionServerModel>> sections =
            new androidx.lifecycle.MutableLiveData<>();

    /** Options picked, by question number. */
    private final Map<Integer, Set<Integer>> selectedOptions = new HashMap<>();

    public TestViewModel(@NonNull Application application) {
        super(application);
    }

    /** Orders question responses by question id. */
    public static int compareQuestionResponses(QuestionResponseModel a, QuestionResponseModel b) {
        return Integer.compare(number(a.getQuestionId()), number(b.getQuestionId()));
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }

    public TestTitleModel getSelectedTestTitle() {
        return load(TestSeriesViewModel.SELECTED_TEST_TITLE, TestTitleModel.class);
    }

    /**
     * Whether the test's question limit blocks answering this question: never for a question
     * already answered, otherwise once as many questions as the limit are answered (no limit when
     * the test has none). The option tap changes nothing while this is true.
     */
    public boolean checkMaxQuestionCount(int questionNumber) {
        Set<Integer> options = selectedOptions.get(questionNumber);
        if (options != null && !options.isEmpty()) {
            return false;
        }
        TestTitleModel title = getSelectedTestTitle();
        int limit = title == null ? 0 : number(title.getQuestions());
        int answered = 0;
        for (Set<Integer> picked : selectedOptions.values()) {
            if (!picked.isEmpty()) {
                answered++;
            }
        }
        return !(limit <= 0 || limit == Integer.MAX_VALUE || answered < limit);
    }

    public void updateOptionState(int questionNumber, int optionNumber, boolean selected) {
        Set<Integer> options = selectedOptions.get(questionNumber);
        if (options == null) {
            options = new HashSet<>();
            selectedOptions.put(questionNumber, options);
        }
        if (selected) {
            options.add(optionNumber);
        } else {
            options.remove(optionNumber);
        }
    }

    /** Fetches the question paper of the selected test from the test's question URL. */
    public void fetchTestPaper(Consumer<TestPaperModel> onPaper, Runnable onError) {
        TestTitleModel title = getSelectedTestTitle();
        enqueue(null, getApi().get_testpaper_unauthorized(title.getTestQuestionUrl()), paper -> {
            if (paper == null || paper.getTestSectionModelArrayList() == null) {
                onError.run();
            } else {
                onPaper.accept(paper);
            }
        }, onError);
    }

    /**
     * Sends the finished attempt of the selected test. The backend scores and keeps it and answers
     * it back; it is then kept as the test's attempt, which the titles and result screens read.
     */
    public void submitTest(TestPaperModel paper, Runnable onStored, Runnable onError) {
        TestTitleModel title = getSelectedTestTitle();
        enqueue(null, getApi().end_test_attempt(new UpdateTestAttemptRequestModel(title.getId(), getUserId(), paper)), body -> {
            save(TestSeriesViewModel.TEST_PAPER + title.getId(), body == null || body.getData() == null ? paper : body.getData());
            onStored.run();
        }, onError);
    }

    /** Fetches the sections of the selected test and keeps them. */
    public void fetchTestSection(Object screen) {
        TestTitleModel title = getSelectedTestTitle();
        if (title != null) {
            fetchTestSectionList(title.getId());
        }
    }

    /** Fetches a test's sections, keeps them and hands them to {@link #sections}' observers. */
    public void fetchTestSectionList(String testTitleId) {
        enqueue(null, getApi().test_section(Integer.parseInt(testTitleId)), body -> {
            save(SECTIONS + testTitleId, body == null ? null : body.getData());
            sections.setValue(body == null || body.getData() == null ? new java.util.ArrayList<>() : body.getData());
        }, () -> sections.setValue(new java.util.ArrayList<>()));
    }

    /** The user's rank for {@code score} in the selected test. */
    public void getTestRank(TestResultListener listener, double score) {
        TestTitleModel title = getSelectedTestTitle();
        TestSeriesModel series = load(TestSeriesViewModel.SELECTED_TEST_SERIES, TestSeriesModel.class);
        if (title == null) {
            return;
        }
        enqueue(listener, getApi().get_test_rank_v2(Integer.parseInt(title.getId()), getUserId(), score,
                series == null ? "" : series.getId()), body -> {
                    if (body != null && body.getData() != null) {
                        listener.setRankInfo(body.getData());
                    }
                }, null);
    }

    /**
     * Reports a problem with a question of the selected test: the issue picked (tag) and the
     * user's comment, when one was typed, make the reason.
     */
    public void reportQuestion(String questionId, String tag, String comment) {
        TestTitleModel title = getSelectedTestTitle();
        String reason = comment == null || comment.trim().isEmpty() ? tag : tag + ": " + comment.trim();
        enqueue(null, getApi().reportQuestion(new ReportQuestionRequestModel(getUserId(),
                title == null ? "" : title.getId(), questionId, reason)), body -> { }, null);
    }

    /** Fetches a test's top scorers and keeps them for the scorers screen. */
    public void fetchTopScorers(String testId, Object screen) {
        enqueue(screen, getApi().get_top_test_scorers(Integer.parseInt(testId)), body -> {
            save(TOP_SCORERS, body == null ? null : body.getData());
            if (screen instanceof app.interfaces.TopScorersCallback && body != null && body.getData() != null) {
                ((app.interfaces.TopScorersCallback) screen).showTopScorers(body.getData());
            }
        }, null);
    }
}
