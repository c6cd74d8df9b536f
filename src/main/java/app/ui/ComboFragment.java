/*
 * Lists combo items in a RecyclerView, with an empty-state layout and pull-to-refresh.
 * onCreateView binds the three views and gets a fragment-scoped ComboViewModel. It then starts a
 * fetch with this fragment as the listener and at once renders whatever the view model already
 * holds. Each swipe starts another fetch the same way, and onResume renders the held list again,
 * all through showCombos.
 */
package app.ui;

import com.appx.core.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ComboAdapter;
import app.callbacks.ComboListener;

import com.appx.core.model.ComboModel;
import com.appx.core.viewmodel.ComboViewModel;

import java.util.List;

public class ComboFragment extends BaseFragment implements ComboListener {
    public ComboAdapter adapter;
    public ComboViewModel viewModel;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout emptyView;

    /**
     * Holds this fragment so the anonymous refresh listener below can pass the fragment, not the
     * listener object itself, to fetchCombos.
     */
    public ComboFragment fragment;

    /**
     * A new adapter is built on every call. The empty view is shown instead of the list when
     * comboModels is null or empty. The refresh spinner is stopped here.
     */
    public void showCombos(List<ComboModel> comboModels) {
        boolean empty = comboModels == null || comboModels.isEmpty();
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);

        refreshLayout.setRefreshing(false);

        FragmentActivity activity = getActivity();
        adapter = new ComboAdapter(activity, comboModels);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_combo, container, false);
        fragment = this;

        recyclerView = v.findViewById(R.id.groups_revi);

        emptyView = v.findViewById(R.id.empty_view);

        refreshLayout = v.findViewById(R.id.tests_srl);

        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(ComboViewModel.class);

        viewModel.fetchCombos(fragment);

        // Runs before the fetch above has necessarily finished, so on a first open getCombo may
        // give null or an empty list, which shows the empty view and hides the list.
        showCombos(viewModel.getCombo());

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.fetchCombos(fragment);
            }
        });

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders from the view model without a new fetch, so returning to the screen shows the
        // last combos the view model holds.
        showCombos(viewModel.getCombo());
    }

}
