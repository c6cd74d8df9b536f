package ui;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.ui.BaseFragment;
import com.appx.core.listener.TestSeriesListener;
import com.appx.core.viewmodel.TestSeriesViewModel;

/** All test series. */
public class TestSeriesListFragment extends BaseFragment {
    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesListener testSeriesListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    }
}
