/*
 * Opens a chosen test series' titles in NewTestTitleActivity and can reload the series, using one
 * TestSeriesViewModel created in onCreate.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

/** Test series grouped by category. */
public class CategoriesFragment2 extends BaseFragment {
    public TestSeriesViewModel testSeriesViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    }

    /** Opens the test titles of a series. */
    public void openTestSeries(TestSeriesModel testSeries) {
        // The series is stored in the view model and also sent by id under the "testid" extra.
        testSeriesViewModel.setSelectedTestSeries(testSeries);
        Intent intent = new Intent(requireActivity(), NewTestTitleActivity.class);
        intent.putExtra("testid", testSeries.getId());
        startActivity(intent);
    }

    /** Same as openTestSeries. */
    public void onSeriesSelected(TestSeriesModel testSeries) {
        openTestSeries(testSeries);
    }

    /** Loads the series again. */
    public void refresh() {
        // Reloads with null where ExamTestSeriesFragment passes itself as the callback.
        testSeriesViewModel.fetchAllTestSeries(null);
    }
}
