/*
 * Lists stock-tracker companies in a RecyclerView and lets the user mark some as tracked. loadPage
 * asks the API for entries starting after those already held, appends any it gets to companies and
 * redisplays the list; currentPage advances the page counter and loads again. The adapter is built
 * on the tracked list, and item clicks toggle a company's membership in it through
 * onSelectionChanged.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.StockTrackerAdapter;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ApiResponse;
import app.api.Call;
import app.listeners.ActionClickListener;
import com.appx.core.R;
import com.appx.core.model.StockTrackerDataModel;
import com.appx.core.model.StockTrackerResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stock tracker pages: the companies, page by page ("more" loads the next one); a company's icon
 * or row marks it as tracked or not (the tracked ones keep the marked icon).
 */
public class StockTrackerActivity extends CustomAppCompatActivity implements StockTrackerAdapter.StockTrackerListener {
    /**
     * Counts next-page requests; the request offset comes from companies.size(), not from this.
     */
    public int page;
    public final List<StockTrackerDataModel> companies = new ArrayList<>();
    public final List<StockTrackerDataModel> tracked = new ArrayList<>();
    public StockTrackerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_tracker);
        setTitle(getIntent().getStringExtra("title"));
        adapter = new StockTrackerAdapter(this, tracked, true);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.stock_tracker_more).setOnClickListener(new ActionClickListener(this, 28));
        loadPage();
    }

    /** Index of the page after the one shown; that page is loaded. */
    public int currentPage() {
        // The load is asynchronous, so when the incremented page is returned the new rows have not
        // arrived yet.
        ++page;
        loadPage();
        return page;
    }

    private void loadPage() {
        Map<String, String> params = new HashMap<>();
        // The offset is the number of companies already received, so after two pages of 20 it
        // sends start=40; a failed page adds nothing, so the next request repeats the same offset.
        params.put("start", String.valueOf(companies.size()));
        ApiClient.getInstance().getApi().getStockTracker(params).enqueue(new ApiCallback<StockTrackerResponseModel>() {
            @Override
            public void onResponse(Call<StockTrackerResponseModel> call, ApiResponse<StockTrackerResponseModel> response) {
                // Each check guards one level of the reply; on any miss the list is left as it was
                // but still redisplayed.
                if (response.isSuccessful() && response.body != null && response.body.getData() != null) {
                    companies.addAll(response.body.getData());
                }
                showCompanies();
            }

            @Override
            public void onFailure(Call<StockTrackerResponseModel> call, Throwable error) {
                // On failure the held list is shown again, so the empty text reflects what is
                // already there.
                showCompanies();
            }
        });
    }

    private void showCompanies() {
        TextView empty = findViewById(R.id.empty_text);
        empty.setText(R.string.no_data_found);
        empty.setVisibility(companies.isEmpty() ? View.VISIBLE : View.GONE);
        // AsyncListDiffer ignores a submit of the same list instance, so a fresh copy is passed
        // each time.
        adapter.differ.submitList(new ArrayList<>(companies));
    }

    @Override
    public void onItemClick(StockTrackerDataModel company) {
        // Toggles the company: contains, using the model's equals, decides whether it is added or
        // removed.
        onSelectionChanged(!tracked.contains(company), company, true);
    }

    @Override
    public void onSelectionChanged(boolean track, StockTrackerDataModel company, boolean multiSelect) {
        if (track) {
            // add does not check for duplicates, and onItemClick only adds when contains is false;
            // remove takes out only the first equal entry.
            tracked.add(company);
        } else {
            tracked.remove(company);
        }
        // The whole list is rebound, because a change in tracked may alter the marked icon of any
        // row.
        adapter.notifyDataSetChanged();
    }
}
