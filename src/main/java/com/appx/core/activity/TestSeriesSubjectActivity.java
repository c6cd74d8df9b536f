/*
 * Lists the subjects of the test series already selected in the shared TestSeriesViewModel, and
 * opens the tests of the subject tapped. onCreate wires the list to SubjectAdapter, then asks the
 * view model to fetch the subjects with this activity as the listener. The subjects come back
 * through openSubjects, which hands them to the adapter's differ. A tap returns through
 * onSubjectSelected, which starts NewTestTitleActivity for that subject.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.SubjectAdapter;
import app.listeners.SubjectListView;
import com.appx.core.R;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSeriesSubjectDataModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import java.util.List;

/**
 * Subjects of the selected test series ("type"): its subjects (SubjectAdapter); a subject opens
 * its tests in NewTestTitleActivity.
 */
public class TestSeriesSubjectActivity extends CustomAppCompatActivity
        implements SubjectListView, SubjectAdapter.OnSubjectSelectListener {
    public TestSeriesViewModel viewModel;
    public SubjectAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        adapter = new SubjectAdapter(this);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        TestSeriesModel series = viewModel.getSelectedTestSeries();
        // With no series selected, no fetch is made and the list stays empty.
        if (series != null) {
            viewModel.fetchTestSeriesSubject(this, series.getId());
        }
    }

    @Override
    public void openSubjects(List<TestSeriesSubjectDataModel> subjects) {
        adapter.differ.submitList(subjects);
    }

    @Override
    public void onSubjectSelected(TestSeriesSubjectDataModel subject) {
        Intent intent = new Intent(this, NewTestTitleActivity.class);
        intent.putExtra("subjectId", subject.getSubjectid());
        // testid is put as an int extra, so a reader asking for it as a String gets null.
        intent.putExtra("testid", -1);
        startActivity(intent);
    }
}
