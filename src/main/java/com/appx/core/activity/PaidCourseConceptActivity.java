/*
 * Lists the concepts of one topic of a paid course. onCreate reads the course, subject and topic
 * ids and the purchase flag from the intent, then asks RecordedViewModel for the concepts, passing
 * this activity as the RecordedCourseView. handleConcepts stores the concepts, stops the refresh
 * spinner and builds a ConceptAdapter carrying the same ids and flag. The subject, topic and
 * record callbacks do nothing here.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.adapters.ConceptAdapter;
import app.contracts.RecordedCourseView;
import app.dispatch.CallbackDispatcher;
import com.appx.core.R;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.viewmodel.RecordedViewModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Concepts of a paid course topic ("courseid", "subjectid", "topicid", "isPurchased"). The view
 * model hands the concepts of the topic to handleConcepts; a tapped concept opens its records.
 */
public class PaidCourseConceptActivity extends CustomAppCompatActivity implements RecordedCourseView {
    public String courseId;
    public String subjectId;
    public String topicId;
    public String isPurchased;
    public RecordedViewModel viewModel;
    /** The concepts last loaded for the topic. */
    public List<AllConceptModel> concepts = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView messageText;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        isPurchased = getIntent().getStringExtra("isPurchased");

        setContentView(R.layout.activity_course_contents);
        messageText = findViewById(R.id.course_contents_message);
        recyclerView = findViewById(R.id.course_contents_list);
        swipeRefresh = findViewById(R.id.course_contents_refresh);
        // swipeRefresh is looked up before the first load is requested, because handleConcepts and
        // setRefreshing both dereference it.
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 7));

        // The result arrives through handleConcepts; until then concepts stays the empty list it
        // was declared with.
        viewModel.getAllConcepts(courseId, subjectId, topicId, this);
    }

    @Override
    public void handleConcepts(List<AllConceptModel> concepts) {
        this.concepts = concepts;
        swipeRefresh.setRefreshing(false);
        // A new adapter is built on every load instead of updating the old one. It receives the
        // three ids and isPurchased so that each concept row has what it needs to open its
        // records.
        recyclerView.setAdapter(new ConceptAdapter(this, concepts, courseId, subjectId, topicId, isPurchased));
        messageText.setText(R.string.no_data_found);
        // The no-data message is shown only for an empty list, and concepts must not be null.
        messageText.setVisibility(concepts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCourseSubjects(List<MyCourseStudyModel> subjects) {
    }

    @Override
    public void handleTopics(List<AllTopicModel> topics) {
    }

    @Override
    public void showRecords(List<AllRecordModel> records) {
    }

    @Override
    public void showEmptyRecords(List<AllRecordModel> records) {
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefresh.setRefreshing(refreshing);
    }
}
