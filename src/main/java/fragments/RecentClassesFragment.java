package fragments;

import adapters.RecentClassesAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.dispatch.CallbackDispatcher;
import app.ui.BaseFragment;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.RecordedViewModel;
import java.util.List;
import listeners.QuizCallback;

/** Recently watched classes (My Zone's recorded tab); pulling down reloads them (CallbackDispatcher kind 24). */
public class RecentClassesFragment extends BaseFragment implements QuizCallback {
    public RecentClassesAdapter adapter;
    public RecordedViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new RecentClassesAdapter();
        list.setAdapter(adapter);
        refreshLayout = new SwipeRefreshLayout(inflater.getContext());
        refreshLayout.addView(list);
        refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 24));
        return refreshLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getRecentClasses(this, 0);
    }

    /** The recent classes the view model fetched replace the shown ones. */
    @Override
    public void showRecentVideos(List<? extends AllRecordModel> records) {
        if (adapter == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        adapter.items.clear();
        adapter.items.addAll(records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchFilter(String query) {
    }
}
