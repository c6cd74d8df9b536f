/*
 * Searches store products: H5 sends the trimmed text of the search field and a page number to
 * postSearch, then hands the result list to showProducts, which clears the adapter on page 0 and
 * appends otherwise. The back view and the keyboard's editor action go to listener objects that
 * take this activity. page holds the last requested page, and that field decides whether results
 * replace or extend the list.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProductAdapter;
import app.api.ApiCallback;
import app.api.ApiResponse;
import app.api.Call;
import app.api.ApiClient;
import app.listeners.SearchActionListener;
import app.listeners.SwitchClickListener;

import com.appx.core.R;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.SearchRequestModel;
import com.appx.core.model.StoreSearchResponseModel;

import java.util.List;

/**
 * Search of the store: the keyboard's search action (SearchActionListener) loads the products whose
 * title holds the typed words (get/search with source "Store"); a product opens as in the store.
 */
public class StoreSearchActivity extends CustomAppCompatActivity {
    /**
     * DEFAULT_PAGE and P are both 0, the page number that makes showProducts start over.
     */
    public static final int DEFAULT_PAGE = 0;
    public static final int P = 0;
    public int page;
    public int selectedTab;
    public ProductAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);
        findViewById(R.id.store_search_back).setOnClickListener(new SwitchClickListener(this, 1));
        ((EditText) findViewById(R.id.store_search_input)).setOnEditorActionListener(new SearchActionListener(this));
        adapter = new ProductAdapter(this, this);
        RecyclerView list = findViewById(R.id.store_search_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /** Loads this page of search results (page 0 starts a new search). */
    public void H5(int page) {
        // Set when the request is sent; showProducts reads it when the reply arrives, so it
        // reflects the latest call to H5 at that moment.
        this.page = page;
        String keyword = ((EditText) findViewById(R.id.store_search_input)).getText().toString().trim();
        // Only keyword, source and page carry values; the other arguments are empty strings.
        ApiClient.getInstance().getApi().postSearch(new SearchRequestModel(keyword, "Store", "", "", "", page, ""))
                .enqueue(new ApiCallback<StoreSearchResponseModel>() {
                    @Override
                    public void onResponse(Call<StoreSearchResponseModel> call, ApiResponse<StoreSearchResponseModel> response) {
                        // A missing body, as with an error status, is handled like an empty page.
                        StoreSearchResponseModel body = response.body;
                        showProducts(body == null ? null : body.getData());
                    }

                    @Override
                    public void onFailure(Call<StoreSearchResponseModel> call, Throwable t) {
                        showProducts(null);
                    }
                });
    }

    private void showProducts(List<ProductDataItem> found) {
        // Page 0 replaces the list and later pages append, so 10 results followed by 5 more give
        // 15 rows.
        if (page == 0) {
            adapter.products.clear();
        }
        // A failure or empty body adds nothing, but on page 0 the list was already cleared, so the
        // empty view appears.
        if (found != null) {
            adapter.products.addAll(found);
        }
        adapter.notifyDataSetChanged();
        findViewById(R.id.store_search_empty).setVisibility(adapter.products.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void selectTab(int tab) {
        // Only records the tab; nothing in this class reads selectedTab.
        selectedTab = tab;
    }
}
