/*
 * Callbacks between a test series screen and its host. They cover title events (select, skip,
 * expand, check), subjective and quiz picks, position and flag changes, refresh, and the loaded
 * lists. Two queries are answered by the implementer: the paper for a title and whether a title is
 * locked.
 */
package app.listeners;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import java.util.List;

/** The tests of a series as shown beside its Telegram groups. */
public interface TestSeriesListener {
    void fetchTelegramGroups(TestSeriesModel testSeries);

    void onTitleSelected(TestTitleModel test);

    void onTitleSkipped(TestTitleModel test);

    void onTitleToggled(TestTitleModel test, boolean expanded);

    void onTitleStateChanged(TestTitleModel test, boolean checked);

    void onSubjectiveSelected(TestSubjectiveModel test);

    void onPositionChanged(int position);

    TestPaperModel getTestPaper(TestTitleModel test);

    boolean isTitleLocked(TestTitleModel test);

    /**
     * Titles, PDFs and subjective papers arrive together in one call, as three separate lists.
     */
    void onTestDataLoaded(List<TestTitleModel> tests, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives);

    void onQuizSelected(QuizTestSeriesDataModel quizTestSeries);

    void onFlagChanged(boolean flagged);

    void onRefresh();
}
