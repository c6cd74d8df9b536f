package app.callbacks;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;

/** A screen that opens the test series picked in a list: the series and its paid state. */
public interface SeriesActivity {
    void setStatus(boolean purchased);

    void showTestSeries(TestSeriesModel testSeries);

    void showQuizTestSeries(QuizTestSeriesDataModel quizTestSeries);

    default void openTestSeries() {
    }

    default void onSuccess() {
    }

    default void onFailure() {
    }

    default void onComplete() {
    }

    default void onCancel() {
    }

    default void onEmpty() {
    }
}
