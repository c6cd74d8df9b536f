package com.appx.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.RecordedViewModel;

/** Recorded classes of a paid course concept ("courseid", "subjectid", "topicid", "conceptid", "isPurchased"). */
public class PaidCourseRecordActivity extends CustomAppCompatActivity {
    public String conceptId;
    public String courseId;
    public String subjectId;
    public String topicId;
    public RecordedViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        conceptId = getIntent().getStringExtra("conceptid");
    }
}
