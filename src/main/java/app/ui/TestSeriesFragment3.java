package app.ui;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.adapters.TestPdfAdapter;
import app.ui.binding.ContentBinding;
import com.appx.core.viewmodel.TestSeriesViewModel;
import java.util.ArrayList;
import java.util.List;

/** PDF tests of a series, paged 15 at a time while the list scrolls. */
public class TestSeriesFragment3 extends BaseFragment {
    public boolean loadingMore;
    public TestPdfAdapter recyclerAdapter;
    public List recyclerList = new ArrayList();
    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesFragment3 testTitleFragmentListener;
    public ContentBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testTitleFragmentListener = this;
    }

    /** The rows of a page of the list. */
    public List buildItems(List page) {
        return new ArrayList(page);
    }
}
