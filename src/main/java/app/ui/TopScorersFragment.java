/*
 * Shows a test's top scorers. On every resume it asks TestViewModel for the list, passing this
 * fragment as the callback that receives it in showTopScorers. The lifecycle order prepares each
 * step: onCreateView restores testId, and onViewCreated creates the view model and finds the
 * views. Both are ready when onResume makes the request. Until a non-empty list arrives, the empty
 * layout is shown and the list is hidden.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TopScorerAdapter;
import app.form.AppUtils;
import app.interfaces.TopScorersCallback;
import app.logging.Logger;

import com.appx.core.viewmodel.TestViewModel;

/**
 * Shows the top scorers for testId. Only the String constructor sets testId, and keeps it in the
 * arguments. With the no-argument constructor and no arguments it stays null and is passed on
 * unchanged.
 */
public class TopScorersFragment extends BaseFragment implements TopScorersCallback {

    public TestViewModel viewModel;

    public SharedPreferences preferences = null;

    public TopScorerAdapter topScorerAdapter = null;

    public RecyclerView recyclerView = null;

    public LinearLayout noDataLayout;

    public String testId;

    public TopScorersFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches the scorers again.
        this.viewModel.fetchTopScorers(this.testId, this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewModel = (TestViewModel) new ViewModelProvider(this).get(TestViewModel.class);
        this.preferences = AppUtils.getAppPreferences(getActivity());
        this.recyclerView = (RecyclerView) view.findViewById(2131364014);
        this.noDataLayout = (LinearLayout) view.findViewById(2131363099);
        // Starts in the empty state, so nothing shows as a list before data arrives.
        this.noDataLayout.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        // Logs the stored "TOP_SCORERS_LIST" value, or an empty string if none is stored; the
        // value is not used anywhere else.
        Logger.debug(this.preferences.getString("TOP_SCORERS_LIST", ""));
    }

    /** Shows the scorers in the list, or the empty layout when there are none. */
    @Override
    public void showTopScorers(java.util.List<com.appx.core.model.TopScorerItem> scorers) {
        boolean empty = AppUtils.isListEmpty(scorers);
        this.noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        this.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // A new adapter and layout manager are set for each non-empty result, replacing the
            // previous list.
            this.topScorerAdapter = new TopScorerAdapter(getActivity(), scorers);
            this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity()));
            this.recyclerView.setAdapter(this.topScorerAdapter);
        }
    }

    @SuppressLint({"ValidFragment"})
    public TopScorersFragment(String str) {
        this.testId = str;
        // Keeping the id in the arguments lets onCreateView restore it after the system recreates
        // the fragment.
        Bundle args = new Bundle();
        args.putString("testId", str);
        setArguments(args);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The id is restored only when the field is null and arguments exist; an id already in the
        // field wins.
        if (this.testId == null && getArguments() != null) {
            this.testId = getArguments().getString("testId");
        }
        return layoutInflater.inflate(2131558917, viewGroup, false);
    }
}
