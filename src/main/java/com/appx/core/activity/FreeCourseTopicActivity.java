/*
 * Lists the topics of a free course subject, using the exam and subject ids read from the intent.
 * loadTopics asks FreeCoursesViewModel for the topics. Its callback stops the refresh spinner and
 * installs a TopicYoutubeAdapter that receives both ids. The empty message shows only for an empty
 * result. loadTopics runs once from onCreate, and swipe refreshes go through a CallbackDispatcher.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.adapters.TopicYoutubeAdapter;
import app.dispatch.CallbackDispatcher;
import com.appx.core.R;
import com.appx.core.viewmodel.FreeCoursesViewModel;

/** Topics of a free course subject ("examid", "subjectid"); a tapped topic opens its classes. */
public class FreeCourseTopicActivity extends CustomAppCompatActivity {
    public String examId;
    public String subjectId;
    public FreeCoursesViewModel viewModel;
    public RecyclerView recyclerView;
    public TextView messageText;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");

        setContentView(R.layout.activity_course_contents);
        messageText = findViewById(R.id.course_contents_message);
        // The no-data text is set once; loadTopics only switches its visibility.
        messageText.setText(R.string.no_data_found);
        recyclerView = findViewById(R.id.course_contents_list);
        swipeRefresh = findViewById(R.id.course_contents_refresh);
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 5));
        loadTopics();
    }

    /** Loads the topics shown. */
    public void loadTopics() {
        viewModel.getYoutubeTopics(this, examId, subjectId, topics -> {
            swipeRefresh.setRefreshing(false);
            // A new adapter replaces the old one on every load, with examId and subjectId passed
            // alongside the topics.
            recyclerView.setAdapter(new TopicYoutubeAdapter(this, topics, examId, subjectId));
            messageText.setVisibility(topics.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
