/*
 * Lists the live classes for one class name taken from the fragment arguments, loading them page
 * by page through NavigationLiveClassViewModel. The fragment hands itself to the view model as a
 * LiveView, and the view model answers through showLiveClasses, showEmptyState and setLoading.
 * onViewCreated either shows the view model's cached list at once or asks for the first page from
 * offset 0. Its scroll listener asks for the next page, with the current list size as offset, as
 * the list nears its end. onCreateView must run first, since every other method reads the binding
 * it builds.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.LiveClassAdapter;
import app.dispatch.CallbackDispatcher;
import app.ui.binding.ModuleProvider;
import app.listener.LiveView;
import com.appx.core.R;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.viewmodel.NavigationLiveClassViewModel;
import app.views.ViewLookup;

import java.util.List;
import java.util.Objects;

public class NavigationLiveClassFragment extends BaseFragment implements LiveView {
    public LiveClassAdapter classesAdapter;
    public String className;
    public NavigationLiveClassViewModel viewModel;
    public ProgressDialog progressDialog5;
    /**
     * Holds this fragment so the anonymous scroll listener, where this means the listener, can
     * pass the fragment to the view model.
     */
    public NavigationLiveClassFragment self;
    public ModuleProvider binding;

    public static final int initialPosition = 0;

    @Override
    public void showLiveClasses(List<NavigationLiveClassDataModel> navigationLiveClassDataModels) {
        // Does nothing once the fragment is detached, because there is no activity to build the
        // adapter with.
        if (getActivity() != null) {
            ((LinearLayout) binding.pagerProvider).setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.themeProvider).setRefreshing(false);
            // When the view model reports classes for className, the list area is shown; otherwise
            // the toolbarProvider view replaces it and the given list is not displayed.
            if (viewModel.isDanceClassPresent(className)) {
                ((LinearLayout) binding.textProvider).setVisibility(View.VISIBLE);
                ((RelativeLayout) binding.toolbarProvider).setVisibility(View.GONE);
                RecyclerView.LayoutManager listLayout = ((RecyclerView) binding.tabsProvider).getLayoutManager();
                // The scroll state is saved before the new adapter replaces the old one and
                // restored afterwards, so loading a further page keeps the user's place instead of
                // jumping to the top.
                Parcelable listState = listLayout != null ? listLayout.onSaveInstanceState() : null;
                classesAdapter = new LiveClassAdapter(navigationLiveClassDataModels, getActivity());
                navigationLiveClassDataModels.size();
                ((RecyclerView) binding.tabsProvider).setAdapter(classesAdapter);
                // listState is non-null only when listLayout was non-null, so the restore never
                // reaches a null layout manager.
                if (listState != null) {
                    listLayout.onRestoreInstanceState(listState);
                }
                classesAdapter.notifyDataSetChanged();
                return;
            }
            ((RelativeLayout) binding.toolbarProvider).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.textProvider).setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyState() {
        ((SwipeRefreshLayout) binding.themeProvider).setRefreshing(false);
        ((LinearLayout) binding.textProvider).setVisibility(View.GONE);
        ((LinearLayout) binding.pagerProvider).setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoading(boolean show) {
        if (show) {
            // Only the newest dialog is kept in progressDialog5, so setLoading(false) dismisses
            // just that one.
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog5 = progressDialog;
            progressDialog.setMessage(getActivity().getResources().getString(R.string.please_wait));
            // The dialog cannot be cancelled by the user, so only setLoading(false) closes it.
            progressDialog5.setCancelable(false);
            progressDialog5.show();
        } else {
            ProgressDialog progressDialog2 = progressDialog5;
            // A call with false before any call with true finds no dialog and does nothing.
            if (progressDialog2 != null) {
                progressDialog2.dismiss();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(R.layout.activity_navigation_live_class, null, false);
        // i tracks the id being looked up, so when a lookup returns null the exception below names
        // that first missing view; a layout without rv_classes, for example, fails with i equal to
        // R.id.rv_classes.
        int i = R.id.bottom_layout_text;
        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(inflate, R.id.bottom_layout_text);
        if (linearLayout != null) {
            i = R.id.color_pick_agile;
            TextView textView = (TextView) ViewLookup.findChildViewById(inflate, R.id.color_pick_agile);
            if (textView != null) {
                i = R.id.it_green;
                RelativeLayout relativeLayout = (RelativeLayout) ViewLookup.findChildViewById(inflate, R.id.it_green);
                if (relativeLayout != null) {
                    i = R.id.iv_back2;
                    ImageView imageView = (ImageView) ViewLookup.findChildViewById(inflate, R.id.iv_back2);
                    if (imageView != null) {
                        i = R.id.onlyPageStatus;
                        LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildViewById(inflate, R.id.onlyPageStatus);
                        if (linearLayout2 != null) {
                            i = R.id.rv_classes;
                            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(inflate, R.id.rv_classes);
                            if (recyclerView != null) {
                                i = R.id.swipe_layout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewLookup.findChildViewById(inflate, R.id.swipe_layout);
                                if (swipeRefreshLayout != null) {
                                    ModuleProvider activityNavigationLiveClassBinding = new ModuleProvider((LinearLayout) inflate, (LinearLayout) inflate, linearLayout, textView, relativeLayout, imageView, linearLayout2, recyclerView, swipeRefreshLayout);
                                    binding = activityNavigationLiveClassBinding;
                                    return activityNavigationLiveClassBinding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        self = this;
        // The arguments must exist and hold className, because the value is trimmed below and a
        // null fails there.
        className = getArguments().getString("className");
        RecyclerView classesList = (RecyclerView) binding.tabsProvider;
        getContext();
        classesList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // Scoped to this fragment, so its cached lists are not shared with other fragments.
        NavigationLiveClassViewModel navigationLiveClassViewModel = (NavigationLiveClassViewModel) new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        viewModel = navigationLiveClassViewModel;
        ((TextView) binding.adapterProvider).setText(className.trim());
        if (className.equalsIgnoreCase("Learn With Unique Method")) {
            className = "Unique Method";
        }
        // An empty cache starts a fetch from offset 0; a filled cache is shown straight away,
        // without a request.
        if (navigationLiveClassViewModel.getDanceClassesList(className).isEmpty()) {
            viewModel.fetchDanceLiveClasses(this, 0, className);
        } else {
            showLiveClasses(viewModel.getDanceClassesList(className));
        }
        ((SwipeRefreshLayout) binding.themeProvider).setOnRefreshListener(new CallbackDispatcher(this, 16));
        ((RecyclerView) binding.tabsProvider).addOnScrollListener(new RecyclerView.OnScrollListener() {
            // List size at the last page request. It starts at -1, which no list size equals, so
            // the first trigger always fetches.
            private int requestedOffset = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean nearEnd;
                // An empty adapter never counts as near the end, so an empty list does not start
                // paging.
                if (recyclerView.getAdapter().getItemCount() == 0) {
                    nearEnd = false;
                } else {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    Objects.requireNonNull(layoutManager);
                    int position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // Only the exact position three before the last item triggers: with 20 items,
                    // the last visible index must be 17.
                    nearEnd = position != -1 && position == recyclerView.getAdapter().getItemCount() - 3;
                }
                // Load the next page when the list gets close to its end
                if (nearEnd && viewModel.getDanceClassesList(className).size() != requestedOffset) {
                    NavigationLiveClassViewModel model = viewModel;
                    requestedOffset = model.getDanceClassesList(className).size();
                    model.fetchDanceLiveClasses(self, model.getDanceClassesList(className).size(), className);
                    classesAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
