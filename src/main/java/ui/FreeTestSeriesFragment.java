/*
 * Fragment for the free test series: it creates its view model in onCreate and keeps the latest
 * series list passed to showTestSeries, while also taking the quiz callbacks of
 * SeriesDetailsCallback.
 */
package ui;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.callbacks.SeriesDetailsCallback;
import app.ui.BaseFragment;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import java.util.ArrayList;
import java.util.List;
import listeners.DynamicLinkListener;

/** Free test series: the view model hands it the free series (refreshed by MultiCallback kind 19). */
public class FreeTestSeriesFragment extends BaseFragment implements SeriesDetailsCallback, DynamicLinkListener {
    public TestSeriesViewModel testSeriesViewModel;
    public FreeTestSeriesFragment self;
    /** The free series last loaded. */
    public List<TestSeriesModel> testSeries = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives the
        // fragment's configuration changes.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // Set in onCreate, so self is null before that call.
        self = this;
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {
        // Replaces the reference rather than copying it; a null argument would make testSeries
        // null, although it starts as an empty list.
        this.testSeries = testSeries;
    }

    @Override
    public void onTestSeriesSelected(TestSeriesModel testSeries) {
    }

    @Override
    public void onQuizDataLoaded(QuizTestSeriesDataModel quizTestSeries) {
    }

    @Override
    public void onQuizListLoaded(List<QuizTestSeriesDataModel> quizTestSeries) {
    }
}
