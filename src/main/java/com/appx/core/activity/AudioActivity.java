/*
 * Lists the audio lectures of a category and refreshes them on pull; the view model's audioList
 * LiveData drives the list, the spinner and the empty-state label, and a picked record goes to the
 * activity's VideoRecordViewModel.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.adapters.AudioAdapter;
import app.dispatch.CallbackDispatcher;
import callbacks.AudioListener;
import com.appx.core.R;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.FreeCoursesViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

/** Audio lectures of a category: a list (AudioAdapter), refreshed by a pull; a picked one plays in StreamingActivity. */
public class AudioActivity extends CustomAppCompatActivity implements AudioListener {
    /**
     * The category whose audios are fetched; onCreate passes whatever value this holds at that
     * moment.
     */
    public String categoryId;
    public FreeCoursesViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        setContentView(R.layout.activity_audio);
        RecyclerView list = findViewById(R.id.audio_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        SwipeRefreshLayout refresh = findViewById(R.id.audio_refresh);
        refresh.setOnRefreshListener(new CallbackDispatcher(this, 2));
        // Each emission stops the spinner and replaces the adapter with a new one; an empty list
        // shows audio_empty instead.
        viewModel.audioList.observe(this, audios -> {
            refresh.setRefreshing(false);
            list.setAdapter(new AudioAdapter(this, audios));
            findViewById(R.id.audio_empty).setVisibility(audios.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // The spinner starts before the first fetch, so the screen shows loading until the
        // observer above receives a result.
        refresh.setRefreshing(true);
        viewModel.fetchAudioList(categoryId);
    }

    /** The picked audio becomes the record StreamingActivity plays. */
    @Override
    public void onRecordSelected(AllRecordModel record) {
        // A provider on this same activity returns its stored VideoRecordViewModel, so anything
        // observing that model sees the selection.
        new ViewModelProvider(this).get(VideoRecordViewModel.class).setSelectedRecordVideo(record);
    }
}
