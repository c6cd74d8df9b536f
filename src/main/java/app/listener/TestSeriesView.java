/*
 * Callbacks a quiz test series screen implements, on top of TestPresenter. They cover loading and
 * empty states, retry, the series data, its tests, PDFs and subjective tests, and the test info
 * dialog.
 */
package app.listener;

import app.presenter.TestPresenter;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import java.util.List;

/** Quiz test series screen: its tests and state. */
public interface TestSeriesView extends TestPresenter {
    void setLoading(boolean loading);

    void showLoading();

    void onRetry();

    void showEmptyState();

    void bindSeriesData(QuizTestSeriesDataModel series);

    void onTestSeriesLoaded(TestSeriesModel series);

    void fetchAttemptsCount(TestTitleModel test, boolean reattempt);

    /**
     * Tests, PDFs and subjective tests arrive together in one call.
     */
    void showTestTitles(List<TestTitleModel> tests, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives);

    void openSubjectiveTest(TestSubjectiveModel test);

    void showTestInfoDialog(TestTitleModel test);
}
