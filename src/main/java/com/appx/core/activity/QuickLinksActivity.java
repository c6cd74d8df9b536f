/*
 * Lists quick links in a RecyclerView through QuickLinkAdapter, inside a swipe-to-refresh layout.
 * onCreate turns the spinner on and asks DashboardViewModel for the links, with this activity as
 * the callback. showQuickLinks stops the spinner, replaces the adapter's items wholesale, and
 * shows the empty text when the list is empty. Picking a link opens its image in
 * FullImageViewActivity.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.adapters.QuickLinkAdapter;
import app.callback.ResultCallback;
import app.callbacks.QuickLinksCallback;
import com.appx.core.R;
import com.appx.core.model.QuickLinkDataModel;
import com.appx.core.viewmodel.DashboardViewModel;
import java.util.List;

/** Quick links: a list of link cards (QuickLinkAdapter), refreshed by a pull; a chosen link's image opens full screen. */
public class QuickLinksActivity extends CustomAppCompatActivity implements QuickLinkAdapter.QuickLinkListener, QuickLinksCallback {
    public QuickLinkAdapter quickLinkAdapter;
    public DashboardViewModel quickLinksViewModel;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quickLinksViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        setContentView(R.layout.activity_quick_links);
        quickLinkAdapter = new QuickLinkAdapter(this);
        RecyclerView list = findViewById(R.id.quick_links_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(quickLinkAdapter);
        refreshLayout = findViewById(R.id.quick_links_refresh);
        refreshLayout.setOnRefreshListener(new ResultCallback(this, 7));
        // The spinner is switched on by hand because setRefreshing does not fire the refresh
        // listener; it stays on until showQuickLinks runs.
        refreshLayout.setRefreshing(true);
        quickLinksViewModel.getQuickLinks(this, 0);
    }

    @Override
    public void showQuickLinks(List<QuickLinkDataModel> links) {
        refreshLayout.setRefreshing(false);
        // Clearing first means a refresh replaces the list rather than adding to it.
        quickLinkAdapter.items.clear();
        quickLinkAdapter.items.addAll(links);
        // Every row is redrawn because the whole list was swapped.
        quickLinkAdapter.notifyDataSetChanged();
        findViewById(R.id.quick_links_empty).setVisibility(links.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Opens a quick link's image full screen. */
    public void openQuickLink(QuickLinkDataModel link) {
        Intent intent = new Intent(this, FullImageViewActivity.class);
        intent.putExtra("image", link.getImage());
        startActivity(intent);
    }
}
