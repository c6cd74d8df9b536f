package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ClickDispatcher;
import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.model.SearchRequestModel;
import com.appx.core.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapters.CourseAdapter4;
import app.callbacks.CourseCallback;
import app.callbacks.CourseListListener;
import app.listeners.ClickRouter;

/**
 * Course search ("ScreenName": the screen it was opened from, sent as the search's source;
 * "showOnlyFolder": only folder courses are listed). The courses found show as course cards; a
 * picked course's details open.
 */
public class SearchActivity extends CustomAppCompatActivity implements CourseListListener, CourseCallback {
    public boolean searchActive;
    public SearchViewModel searchViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        ((RecyclerView) findViewById(R.id.list)).setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.search_back).setOnClickListener(new ClickDispatcher(this, 29));
        findViewById(R.id.search_button).setOnClickListener(new ClickRouter(this, 24));
    }

    /** The search button: the courses matching the typed text are asked for. */
    public void setSearchActive(boolean active) {
        searchActive = active;
        String screen = getIntent().getStringExtra("ScreenName");
        searchViewModel.search(this, new SearchRequestModel(((EditText) findViewById(R.id.search_input)).getText().toString(),
                screen == null ? "" : screen, "", "", "", 0, ""), true);
    }

    @Override
    public void showSearchResults(List<CourseModel> courses) {
        List<CourseModel> shown = new ArrayList<>();
        for (CourseModel course : courses) {
            if (!getIntent().getBooleanExtra("showOnlyFolder", false) || "1".equals(course.getFolderWiseCourse())) {
                shown.add(course);
            }
        }
        TextView empty = findViewById(R.id.empty_text);
        empty.setText(R.string.no_results_found);
        empty.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(new CourseAdapter4(this, this, shown, true));
    }

    @Override
    public void onRefresh() {
    }

    /** A course card picked: it becomes the selected course and its details (with its purchase sheet) open. */
    @Override
    public void selectCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
        startActivity(new android.content.Intent(this, CourseDetailActivity.class));
    }
}
