package fragments;

import adapters.RecentClassesAdapter;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.ui.BaseFragment;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.RecordedViewModel;
import java.util.List;
import listeners.QuizCallback;

/** Recently watched classes. */
public class RecentClassesFragment extends BaseFragment implements QuizCallback {
    public RecentClassesAdapter adapter;
    public RecordedViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
    }

    /** The recent classes the view model fetched replace the shown ones. */
    @Override
    public void showRecentVideos(List<? extends AllRecordModel> records) {
        if (adapter == null) {
            return;
        }
        adapter.items.clear();
        adapter.items.addAll(records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchFilter(String query) {
    }
}
