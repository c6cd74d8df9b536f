/*
 * Fragment listing all test series: onCreate sets up a fragment-scoped view model and points
 * testSeriesListener at itself, and showTestSeries stores each list it is given.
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

/** All test series: the view model hands the list to testSeriesListener (this screen). */
public class TestSeriesListFragment extends BaseFragment implements SeriesDetailsCallback {
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Set to this in onCreate, so it is null until then.
     */
    public SeriesDetailsCallback testSeriesListener;
    /** The series last loaded. */
    public List<TestSeriesModel> testSeries = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment by ViewModelProvider(this): it is kept across the fragment's
        // configuration changes and built anew for a new fragment instance.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSeriesListener = this;
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {
        // Each call replaces the stored list; the empty initial list lasts only until the first
        // call.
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
