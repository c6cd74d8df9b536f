/*
 * Lists the recorded YouTube classes of a free course topic and starts playback of a tapped one.
 * onCreate reads the exam, subject and topic ids from the intent and sets up three view models and
 * the list. loadRecords then fills the list, once at start and again on each swipe refresh. Vimeo
 * classes are wrapped in an AllRecordModel and handed to the Vimeo view model. playVideo stores
 * the chosen record in VideoRecordViewModel and opens StreamingActivity.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.adapters.YoutubeClassAdapter;
import app.callbacks.YoutubeClassListener;
import app.contracts.VideoLinksCallback;
import com.appx.core.R;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.Progressive;
import com.appx.core.viewmodel.FreeCoursesViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.appx.core.viewmodel.VimeoVideoViewModel;
import java.util.List;

/** Recorded classes of a free course topic ("examid", "subjectid", "topicid"); a tapped class plays. */
public class FreeCourseRecordActivity extends CustomAppCompatActivity implements YoutubeClassListener, VideoLinksCallback {
    public String examId;
    public String subjectId;
    public String topicId;
    public FreeCoursesViewModel viewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VimeoVideoViewModel vimeoViewModel;
    public RecyclerView recyclerView;
    public TextView messageText;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");

        setContentView(R.layout.activity_course_contents);
        messageText = findViewById(R.id.course_contents_message);
        // The empty-state text is set once here; loadRecords only toggles its visibility.
        messageText.setText(R.string.no_content_available);
        recyclerView = findViewById(R.id.course_contents_list);
        swipeRefresh = findViewById(R.id.course_contents_refresh);
        swipeRefresh.setOnRefreshListener(this::loadRecords);
        loadRecords();
    }

    public void loadRecords() {
        // The callback stops the refresh spinner and installs a new adapter each time, so a
        // refresh rebuilds the whole list; the empty message shows only when no records come back.
        viewModel.getYoutubeRecords(this, examId, subjectId, topicId, records -> {
            swipeRefresh.setRefreshing(false);
            recyclerView.setAdapter(new YoutubeClassAdapter(this, records, this));
            messageText.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** A Vimeo class: its links are fetched, then {@link #playVideo} plays the first. */
    @Override
    public void playVimeoVideo(AllRecordYoutubeClassModel record) {
        // The record's file link and thumbnail are passed into the new AllRecordModel, with an
        // empty string as the third argument.
        fetchVimeoLinks(new AllRecordModel(record, record.getFile_link(), "", record.getThumbnail()));
    }

    @Override
    public void fetchVimeoLinks(AllRecordModel record) {
        vimeoViewModel.fetchVideoLinks(this, record);
    }

    /**
     * Download progress is ignored on this screen.
     */
    @Override
    public void onDownloadProgress(String videoId, int progress) {
    }

    @Override
    public void playVideo(AllRecordModel record, List<Progressive> links) {
        // links must hold at least one entry, since get(0) on an empty list throws
        // IndexOutOfBoundsException; only the first link's URL is used.
        record.setCurrentUrl(links.get(0).getUrl());
        // The record is stored in the view model before the player screen is started.
        setSelectedRecord(record);
        startActivity(new Intent(this, StreamingActivity.class));
    }

    /** The record to be played, for the player screen. */
    @Override
    public void setSelectedRecord(AllRecordModel record) {
        videoRecordViewModel.setSelectedRecordVideo(record);
    }
}
