package com.appx.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.RecordedViewModel;

/** Concepts of a paid course topic ("courseid", "subjectid", "topicid", "isPurchased"). */
public class PaidCourseConceptActivity extends CustomAppCompatActivity {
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
    }
}
