/*
 * Lists instructors. onCreate sets the layout, the search button that opens
 * InstructorSearchActivity, the title from the "title" extra and the list's layout manager, then
 * asks dashboardViewModel for instructors with this activity as the InstructorView. The answer
 * arrives in showInstructors, which fills the list and shows or hides the empty text.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.InstructorListAdapter;
import com.appx.core.R;
import com.appx.core.model.InstructorDataItem;
import f3.InstructorView;

import java.util.List;

/** Teachers: the list of the backend's teachers; a teacher opens TeacherDetailsActivity with "teacher_id". */
public class TeachersActivity extends CustomAppCompatActivity implements InstructorView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers);
        findViewById(R.id.teachers_search).setOnClickListener(view -> startActivity(new android.content.Intent(this, InstructorSearchActivity.class)));
        setTitle(getIntent().getStringExtra("title"));
        ((RecyclerView) findViewById(R.id.list)).setLayoutManager(new LinearLayoutManager(this));
        // The list gets no adapter until showInstructors receives the answer.
        dashboardViewModel.getInstructors(this, 0);
    }

    @Override
    public void showInstructors(List<InstructorDataItem> instructors) {
        TextView empty = findViewById(R.id.empty_text);
        empty.setText(R.string.no_content_available);
        // An empty answer shows the no-content text; an adapter is still set, replacing any
        // earlier one.
        empty.setVisibility(instructors.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(new InstructorListAdapter(this, instructors));
    }
}
