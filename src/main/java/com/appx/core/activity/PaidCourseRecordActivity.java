/*
 * Lists the recorded classes of one concept of a paid course and supplies the playback hooks the
 * records adapter calls. onCreate reads the ids and purchase flag, creates one dialog for quality
 * choices and requests the records. showRecords then either builds a RecordsAdapter over them or
 * falls back to showEmptyRecords. Video links come from VideoRecordViewModel through
 * fetchVideoDetails and fetchMediaLinks, and saveRecord stores the chosen record there. The quiz
 * hooks report no quiz and do nothing.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.adapters.RecordsAdapter;
import app.callback.ResultCallback;
import app.contracts.HlsLinksListener;
import app.contracts.LiveQualityCallback;
import app.contracts.LiveVideoPresenter;
import app.contracts.RecordedCourseView;
import com.appx.core.R;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Recorded classes of a paid course concept ("courseid", "subjectid", "topicid", "conceptid",
 * "isPurchased"). The view model hands the records of the concept to showRecords; the records
 * adapter locks the videos that are not free while "isPurchased" is "0", and plays the others.
 */
public class PaidCourseRecordActivity extends CustomAppCompatActivity
        implements RecordedCourseView, LiveVideoPresenter, RecordsAdapter.PlaybackHost {
    public String conceptId;
    public String courseId;
    public String subjectId;
    public String topicId;
    public String isPurchased;
    public RecordedViewModel viewModel;
    public VideoRecordViewModel videoRecordViewModel;
    /** The records last loaded for the concept. */
    public List<AllRecordModel> records = new ArrayList<>();
    public RecordsAdapter recordsAdapter;
    public RecyclerView recyclerView;
    public TextView messageText;
    public SwipeRefreshLayout swipeRefresh;
    /** The dialog the records adapter shows its quality choice in. */
    public Dialog qualityDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        conceptId = getIntent().getStringExtra("conceptid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        // One dialog is created per screen and passed to every adapter that showRecords builds, so
        // reloading does not create another dialog.
        qualityDialog = new Dialog(this);

        setContentView(R.layout.activity_course_contents);
        messageText = findViewById(R.id.course_contents_message);
        recyclerView = findViewById(R.id.course_contents_list);
        swipeRefresh = findViewById(R.id.course_contents_refresh);
        // swipeRefresh is found before the first request, since showRecords and setRefreshing both
        // use it.
        swipeRefresh.setOnRefreshListener(new ResultCallback(this, 5));

        viewModel.getAllRecorded(courseId, subjectId, topicId, conceptId, this);
    }

    @Override
    public void showRecords(List<AllRecordModel> records) {
        this.records = records;
        swipeRefresh.setRefreshing(false);
        // An empty result skips building an adapter. Any earlier adapter stays attached, but
        // showEmptyRecords hides the list.
        if (records.isEmpty()) {
            showEmptyRecords(records);
            return;
        }
        recordsAdapter = new RecordsAdapter(this, records, qualityDialog, isPurchased, this, this);
        recyclerView.setAdapter(recordsAdapter);
        messageText.setVisibility(View.GONE);
        // The list is made visible again because showEmptyRecords hides it; without this, a load
        // that follows an empty one would stay hidden.
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyRecords(List<AllRecordModel> records) {
        this.records = records;
        messageText.setText(R.string.no_content_available);
        messageText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showCourseSubjects(List<MyCourseStudyModel> subjects) {
    }

    @Override
    public void handleTopics(List<AllTopicModel> topics) {
    }

    @Override
    public void handleConcepts(List<AllConceptModel> concepts) {
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }

    /** The video's links, for the adapter to play it. */
    @Override
    public void fetchVideoDetails(LiveQualityCallback callback, String courseId, String ytFlag, String videoId) {
        // The final argument is false for every record requested from this screen.
        videoRecordViewModel.getVideoDetailsById(callback, courseId, ytFlag, videoId, false);
    }

    @Override
    public boolean hasQuiz(String quizTitleId) {
        // No quiz is attached to records on this screen. hasQuiz always answers false and
        // getQuizPaper always null, and the reset and flag hooks do nothing.
        return false;
    }

    @Override
    public void resetQuiz(String quizTitleId) {
    }

    @Override
    public void setPlaybackFlag(String quizTitleId, boolean flag) {
    }

    /** The record to be played, for the player screen. */
    @Override
    public void saveRecord(AllRecordModel model) {
        videoRecordViewModel.setSelectedRecordVideo(model);
    }

    /** As the other record lists: playback is refused while the screen may be captured. */
    @Override
    public boolean isNetworkDown() {
        // A missing preference counts as false, meaning screenshots are not activated.
        boolean screenshots = appPreferences.getBoolean("ACTIVATE_SCREENSHOT", false);
        // The result is true only when screenshots are not activated and the window lacks
        // FLAG_SECURE. With the preference false and no secure flag this returns true, so playback
        // is refused. With FLAG_SECURE set, or with the preference true, it returns false.
        return !screenshots && (getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void fetchMediaLinks(String mediaId, HlsLinksListener linksListener) {
        videoRecordViewModel.getHlsLinks(mediaId, linksListener, this);
    }

    @Override
    public TestPaperModel getQuizPaper(String quizTitleId) {
        return null;
    }
}
