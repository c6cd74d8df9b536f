package ui;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.ui.BaseFragment;
import com.appx.core.viewmodel.TestSeriesViewModel;

/** Free test series. */
public class FreeTestSeriesFragment extends BaseFragment {
    public TestSeriesViewModel testSeriesViewModel;
    public FreeTestSeriesFragment self;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        self = this;
    }
}
