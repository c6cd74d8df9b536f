package fragments;

import adapters.RecentClassesAdapter;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.ui.BaseFragment;
import com.appx.core.viewmodel.RecordedViewModel;

/** Recently watched classes. */
public class RecentClassesFragment extends BaseFragment {
    public RecentClassesAdapter adapter;
    public RecordedViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
    }
}
