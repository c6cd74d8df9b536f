/*
 * Builds a text-plus-list layout in code, requests the Zoom recordings once, and shows them
 * through showRecords, which switches between the list and the "no data" text. A 401 answer signs
 * the user out instead.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.ZoomRecordAdapter;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.api.ApiResponse;
import app.api.Call;
import com.appx.core.R;
import com.appx.core.model.ZoomRecordModel;
import com.appx.core.model.ZoomResponseModel;
import f3.ZoomRecordListener;
import java.util.ArrayList;
import java.util.List;

/** Zoom class recordings: the list of get/zoomclasses, or a "no data" text when there are none. */
public class ZoomRecordActivity extends CustomAppCompatActivity implements ZoomRecordListener {
    public RecyclerView recyclerView;
    public TextView emptyText;
    /** The recordings of the last answer. */
    public List<ZoomRecordModel> zoomRecords = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        emptyText = new TextView(this);
        emptyText.setText(R.string.no_data_found);
        emptyText.setVisibility(View.GONE);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        root.addView(emptyText);
        root.addView(recyclerView);
        setContentView(root);
        // The argument 0 is passed as is; the callback runs after onCreate has set up both views
        // it touches.
        ApiClient.getInstance().getApi().getZoomClasses(0).enqueue(new ApiCallback<ZoomResponseModel>() {
            @Override
            public void onResponse(Call<ZoomResponseModel> call, ApiResponse<ZoomResponseModel> response) {
                // A 401 signs the user out and returns before showRecords, so the views keep their
                // initial state.
                if (response.rawResponse.code == 401) {
                    logout();
                    return;
                }
                // An unsuccessful answer, a missing body or null data all become an empty list, so
                // showRecords never gets null.
                List<ZoomRecordModel> data = response.isSuccessful() && response.body != null ? response.body.getData() : null;
                showRecords(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFailure(Call<ZoomResponseModel> call, Throwable t) {
                // A failed call shows the "no data" text, the same as an empty answer.
                showRecords(new ArrayList<>());
            }
        });
    }

    /** Shows the recordings, or the "no data" text when there are none. */
    public void showRecords(List<ZoomRecordModel> records) {
        // Exactly one of the two views is visible: 0 records shows the text and hides the list,
        // and 3 records do the reverse; the adapter is replaced on each call.
        zoomRecords = records;
        recyclerView.setAdapter(new ZoomRecordAdapter(this, records));
        recyclerView.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
        emptyText.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
