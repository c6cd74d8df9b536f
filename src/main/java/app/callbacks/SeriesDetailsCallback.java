/*
 * Extends ActionCallback2 and DynamicLinkListener, so a series list screen also receives the
 * purchase and link callbacks. Only the four series methods are abstract; every other method is an
 * empty default that a screen overrides as needed.
 */
package app.callbacks;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import java.util.List;
import listeners.DynamicLinkListener;

/** Test series lists: the series and quiz series loaded, and the one picked. */
public interface SeriesDetailsCallback extends ActionCallback2, DynamicLinkListener {
    /**
     * Receives the single series picked, while showTestSeries receives the whole list.
     */
    void onTestSeriesSelected(TestSeriesModel testSeries);

    /**
     * Receives one quiz series, whereas onQuizListLoaded receives a list of them.
     */
    void onQuizDataLoaded(QuizTestSeriesDataModel quizTestSeries);

    void showTestSeries(List<TestSeriesModel> testSeries);

    void onQuizListLoaded(List<QuizTestSeriesDataModel> quizTestSeries);

    /** Shows every series rather than only the user's own. */
    default void showAllTestSeries() {
    }

    default void openTestSeries() {
    }

    default void refresh() {
    }

    default void onRefreshRequested() {
    }

    default void onRefreshed() {
    }

    default void onRetry() {
    }

    /**
     * showLoading and hideLoading are separate no-ops, so a screen that overrides one should
     * override the other.
     */
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void onRequestDone() {
    }

    default void onDismissRequested() {
    }

    default void showEmptyState() {
    }

    default void showResults() {
    }

    default void showError() {
    }

    default void onFetchFailed() {
    }

    default void onPurchasedChanged() {
    }

    default void clearMyTestSeries() {
    }
}
