/*
 * Lists the topics of one subject of a paid course and routes a picked topic onward. onCreate
 * wires a single TopicAdapter to this activity and requests the topics, and handleTopics swaps the
 * adapter's items in place. When a topic's concepts arrive, handleConcepts opens either the
 * concept list or the record list with the ids and purchase flag. This class only reads the public
 * topicId, so it must be set before the concepts arrive.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.adapters.TopicAdapter;
import app.contracts.RecordedCourseView;
import app.form.AppUtils;
import com.appx.core.R;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.viewmodel.RecordedViewModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Topics of a paid course subject ("courseid", "subjectid", "isPurchased"). A picked topic's
 * concepts come back through handleConcepts: several open the concept screen, one or none the
 * records, as the subject list does.
 */
public class PaidCourseTopicActivity extends CustomAppCompatActivity implements RecordedCourseView {
    public String courseId;
    public String subjectId;
    public String topicId;
    public String isPurchased;
    public RecordedViewModel viewModel;
    /** The topics and the picked topic's concepts, as last loaded. */
    public List<AllTopicModel> topics = new ArrayList<>();
    public List<AllConceptModel> concepts = new ArrayList<>();
    public TopicAdapter topicAdapter = new TopicAdapter();
    public TextView messageText;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        isPurchased = getIntent().getStringExtra("isPurchased");

        setContentView(R.layout.activity_course_contents);
        messageText = findViewById(R.id.course_contents_message);
        RecyclerView recyclerView = findViewById(R.id.course_contents_list);
        topicAdapter.listener = this;
        // The same adapter serves every load: handleTopics replaces its items and notifies it
        // rather than setting a new adapter.
        recyclerView.setAdapter(topicAdapter);
        swipeRefresh = findViewById(R.id.course_contents_refresh);
        // A refresh requests the topics again for the same course and subject, and the reply lands
        // in handleTopics, which stops the spinner.
        swipeRefresh.setOnRefreshListener(() -> viewModel.getAllTopics(courseId, subjectId, this));

        viewModel.getAllTopics(courseId, subjectId, this);
    }

    @Override
    public void handleTopics(List<AllTopicModel> topics) {
        this.topics = topics;
        swipeRefresh.setRefreshing(false);
        topicAdapter.items = topics;
        // The whole list is replaced, so every row is redrawn.
        topicAdapter.notifyDataSetChanged();
        messageText.setText(R.string.no_data_found);
        messageText.setVisibility(topics.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleConcepts(List<AllConceptModel> concepts) {
        this.concepts = concepts;
        // Two or more concepts open PaidCourseConceptActivity, while zero, one or a null list open
        // PaidCourseRecordActivity. For example, three concepts go to the concept list, and a
        // single concept goes straight to its records.
        Intent intent = new Intent(this, !AppUtils.isListEmpty(concepts) && concepts.size() > 1
                ? PaidCourseConceptActivity.class : PaidCourseRecordActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("topicid", topicId);
        // conceptid is the first concept's id, or null for an empty list. PaidCourseRecordActivity
        // reads this extra; PaidCourseConceptActivity does not.
        intent.putExtra("conceptid", AppUtils.isListEmpty(concepts) ? null : concepts.get(0).getConceptid());
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    @Override
    public void showCourseSubjects(List<MyCourseStudyModel> subjects) {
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
