package com.appx.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.contracts.RecordedCourseView;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.viewmodel.RecordedViewModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Topics of a paid course subject ("courseid", "subjectid", "isPurchased"). A picked topic's
 * concepts come back through handleConcepts.
 */
public class PaidCourseTopicActivity extends CustomAppCompatActivity implements RecordedCourseView {
    public String courseId;
    public String subjectId;
    public String topicId;
    public RecordedViewModel viewModel;
    /** The topics and the picked topic's concepts, as last loaded. */
    public List<AllTopicModel> topics = new ArrayList<>();
    public List<AllConceptModel> concepts = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
    }

    @Override
    public void handleTopics(List<AllTopicModel> topics) {
        this.topics = topics;
    }

    @Override
    public void handleConcepts(List<AllConceptModel> concepts) {
        this.concepts = concepts;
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
    }
}
