/*
 * Lists the offline centres. onCreate sets up a vertical list and asks OfflineCenterViewModel for
 * the centres, passing this activity as the listener. Later, showCenters fills the list and
 * toggles the empty message. No adapter exists until that callback arrives, so the list stays
 * blank while the request is pending.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OfflineCenterAdapter;
import com.appx.core.R;
import com.appx.core.model.OfflineCenterModel;
import com.appx.core.viewmodel.OfflineCenterViewModel;

import java.util.List;

/** Offline centres; a centre opens OfflineCenterCoursesActivity with its "centerName". */
public class OfflineCenterActivity extends CustomAppCompatActivity implements OfflineCenterViewModel.CentersListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setTitle(getIntent().getStringExtra("title"));
        ((RecyclerView) findViewById(R.id.list)).setLayoutManager(new LinearLayoutManager(this));
        new ViewModelProvider(this).get(OfflineCenterViewModel.class).getOfflineCenters(this);
    }

    @Override
    public void showCenters(List<OfflineCenterModel> centers) {
        TextView empty = findViewById(R.id.empty_text);
        empty.setText(R.string.no_content_available);
        // The message is visible only for a zero-length list, and centers must be non-null here.
        // Every call replaces the adapter with a new one over the given list.
        empty.setVisibility(centers.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(new OfflineCenterAdapter(this, centers));
    }
}
