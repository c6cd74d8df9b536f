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
 * Recorded classes of a paid course concept ("courseid", "subjectid", "topicid", "conceptid",
 * "isPurchased"). The view model hands the records of the concept to showRecords.
 */
public class PaidCourseRecordActivity extends CustomAppCompatActivity implements RecordedCourseView {
    public String conceptId;
    public String courseId;
    public String subjectId;
    public String topicId;
    public RecordedViewModel viewModel;
    /** The records last loaded for the concept. */
    public List<AllRecordModel> records = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        conceptId = getIntent().getStringExtra("conceptid");
    }

    @Override
    public void showRecords(List<AllRecordModel> records) {
        this.records = records;
    }

    @Override
    public void showEmptyRecords(List<AllRecordModel> records) {
        this.records = records;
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
    }
}
