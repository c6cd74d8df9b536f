/*
 * Shows a pull-to-refresh list of blog entries and opens an entry's content URL in a web view
 * screen when onBlogClick is called. onCreateView inflates the layout and wraps its recycler,
 * header text, empty-state block and swipe layout in a PanelLayoutHolder. onViewCreated then asks
 * CurrentAffairsViewModel for blogs, passing this fragment along, titles the header and installs
 * the refresh listener. showBlogs switches between the list and the empty-state block depending on
 * whether entries arrived. Every view access goes through the binding field, so onCreateView must
 * have run before any other view work.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.BlogsAdapter;
import app.callback.ResultCallback;
import app.form.AppUtils;
import app.ui.binding.PanelLayoutHolder;
import f3.BlogClickListener;
import app.ui.binding.EmptyStateBinding;
import app.views.ViewBindings;
import app.runtime.KotlinIntrinsics;

import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.NewBlogsDataModel;
import com.appx.core.viewmodel.CurrentAffairsViewModel;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Implements both listener interfaces, so one instance can be handed to BlogsAdapter and to the
 * view model request.
 */
public final class BlogsFragment extends BaseFragment implements BlogClickListener, BlogsAdapter.Listener {
    public static final int INITIAL_INDEX = 0;
    /**
     * Null until the first non-empty showBlogs call; each such call replaces it with a fresh
     * adapter.
     */
    public BlogsAdapter adapter;
    /**
     * Set in onCreateView. Every method that touches views re-reads it and ends each null check in
     * a throw, so a call before onCreateView fails rather than skipping the UI update.
     */
    public PanelLayoutHolder binding;
    /**
     * Assigned in onViewCreated from a ViewModelProvider scoped to this fragment.
     */
    public CurrentAffairsViewModel viewModel;

    /**
     * Emptied in onDestroyView so its entries do not carry over to a recreated view.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public BlogsFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onBlogClick(NewBlogsDataModel newBlogsDataModel) {
        // Puts the entry's content URL in the "url" extra and sets "goBack" to true for
        // WebViewActivity to read.
        Intent intent = new Intent(this.context, (Class<?>) WebViewActivity.class);
        intent.putExtra("url", newBlogsDataModel.getContentUrl());
        intent.putExtra("goBack", true);
        startActivity(intent);
    }

    @Override
    public void showBlogs(List<NewBlogsDataModel> list) {
        // The swipe-refresh spinner is stopped first, on both the filled and the empty path, so a
        // pull-to-refresh ends whenever results arrive.
        PanelLayoutHolder refreshHolder = this.binding;
        if (refreshHolder == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ((SwipeRefreshLayout) refreshHolder.extra).setRefreshing(false);
        // AppUtils.isListEmpty decides the branch. A non-empty list hides the empty-state block
        // and shows the recycler.
        if (!AppUtils.isListEmpty(list)) {
            PanelLayoutHolder emptyHolder = this.binding;
            if (emptyHolder == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ((EmptyStateBinding) emptyHolder.footer).getRoot().setVisibility(View.GONE);
            PanelLayoutHolder listHolder = this.binding;
            if (listHolder == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ((RecyclerView) listHolder.list).setVisibility(View.VISIBLE);
            // A new adapter and layout manager are attached on every call, so a refresh rebuilds
            // the list instead of updating the previous adapter.
            this.adapter = new BlogsAdapter(this);
            PanelLayoutHolder layoutHolder = this.binding;
            if (layoutHolder == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ((RecyclerView) layoutHolder.list).setLayoutManager(new LinearLayoutManager(this.context));
            PanelLayoutHolder adapterHolder = this.binding;
            if (adapterHolder == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) adapterHolder.list;
            BlogsAdapter blogsAdapter = this.adapter;
            if (blogsAdapter == null) {
                KotlinIntrinsics.throwUninitializedProperty("adapter");
                throw null;
            }
            recyclerView.setAdapter(blogsAdapter);
            BlogsAdapter listAdapter = this.adapter;
            if (listAdapter == null) {
                KotlinIntrinsics.throwUninitializedProperty("adapter");
                throw null;
            }
            // Rows are handed over through the adapter's differ field, after the adapter is
            // already attached to the recycler.
            listAdapter.differ.submitList(list);
            return;
        }
        // Empty path: the list is hidden and the empty-state message is shown, so a refresh that
        // returns nothing replaces any earlier list on screen.
        PanelLayoutHolder hideListHolder = this.binding;
        if (hideListHolder == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ((RecyclerView) hideListHolder.list).setVisibility(View.GONE);
        PanelLayoutHolder showEmptyHolder = this.binding;
        if (showEmptyHolder == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ((EmptyStateBinding) showEmptyHolder.footer).getRoot().setVisibility(View.VISIBLE);
        PanelLayoutHolder messageHolder = this.binding;
        if (messageHolder == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ((TextView) ((EmptyStateBinding) messageHolder.footer).messageView).setText("No Blogs");
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinIntrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, because the fragment framework attaches
        // the returned root itself.
        View inflate = inflater.inflate(2131558848, (ViewGroup) null, false);
        View it = inflate;
        // id always holds the ID of the lookup being tried, so when a lookup returns null the
        // fall-through names exactly that view. For example, a missing swipe layout leaves id at
        // the fourth ID.
        int id = 2131362256;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(it, 2131362256);
        if (recyclerView != null) {
            id = 2131362668;
            TextView textView = (TextView) ViewBindings.findChildViewById(it, 2131362668);
            if (textView != null) {
                id = 2131363088;
                View footerView = ViewBindings.findChildViewById(it, 2131363088);
                if (footerView != null) {
                    EmptyStateBinding emptyState = EmptyStateBinding.bind(footerView);
                    id = 2131363450;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(it, 2131363450);
                    if (swipeRefreshLayout != null) {
                        // The holder keeps the root cast to LinearLayout plus the four children.
                        // Later code reads them back by casting its list, header, footer and extra
                        // fields to these types.
                        this.binding = new PanelLayoutHolder((LinearLayout) it, recyclerView, textView, emptyState, swipeRefreshLayout, 4);
                        LinearLayout layout = this.binding.getLayout();
                        KotlinIntrinsics.checkExpressionValueIsNotNull(layout, "binding.root");
                        return layout;
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. The resource name of the last
        // tried id goes into the NullPointerException message.
        String resourceName = it.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The provider is scoped to this fragment, so the view model belongs to this fragment
        // alone.
        CurrentAffairsViewModel currentAffairsViewModel = (CurrentAffairsViewModel) new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        this.viewModel = currentAffairsViewModel;
        if (currentAffairsViewModel == null) {
            KotlinIntrinsics.throwUninitializedProperty("currentAffairsViewModel");
            throw null;
        }
        // The blog request starts before the header text and refresh listener are set. binding
        // already exists here because onCreateView runs before onViewCreated.
        currentAffairsViewModel.getNewBlogs(this);
        PanelLayoutHolder headerHolder = this.binding;
        if (headerHolder == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ((TextView) headerHolder.header).setText("Blogs");
        // ResultCallback receives this fragment and the value 23. What a pull then triggers is
        // decided inside that class.
        PanelLayoutHolder swipeHolder = this.binding;
        if (swipeHolder == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ((SwipeRefreshLayout) swipeHolder.extra).setOnRefreshListener(new ResultCallback(this, 23));
    }
}
