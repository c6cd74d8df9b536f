package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.adapters.TestSectionAdapter2;
import app.callback.MultiCallback;
import app.interfaces.SectionCallback;
import app.listeners.ClickRouter;
import com.appx.core.R;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestViewModel;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sections of the selected test before a fresh attempt ("isQuizTestSeries"): the user picks the
 * optional ones (TestSectionAdapter2), a pull reloads them (MultiCallback kind 8), and "Start
 * Test" opens the test once they have loaded (ClickRouter kind 28).
 */
public class TestSectionActivity extends CustomAppCompatActivity implements SectionCallback {
    public boolean isQuizTestSeries;
    public boolean isTestReady;
    public TestSectionActivity activity;
    /** The test title whose sections are shown. */
    public String sectionId;
    public TestViewModel viewModel;
    public final List<TestSectionServerModel> sections = new ArrayList<>();
    /** Titles of the optional sections picked. */
    public final Set<String> selectedSections = new HashSet<>();
    public TestSectionAdapter2 adapter;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_test_section);
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        isQuizTestSeries = getIntent().getBooleanExtra("isQuizTestSeries", false);
        TestTitleModel test = viewModel.getSelectedTestTitle();
        sectionId = test == null ? null : test.getId();
        ((TextView) findViewById(R.id.test_section_title)).setText(test == null ? "" : test.getTitle());
        adapter = new TestSectionAdapter2(sections, this);
        RecyclerView list = findViewById(R.id.test_section_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        refreshLayout = findViewById(R.id.test_section_refresh);
        refreshLayout.setOnRefreshListener(new MultiCallback(this, 8));
        findViewById(R.id.test_section_start).setOnClickListener(new ClickRouter(this, 28));
        viewModel.sections.observe(this, loaded -> {
            refreshLayout.setRefreshing(false);
            sections.clear();
            sections.addAll(loaded);
            adapter.notifyDataSetChanged();
            isTestReady = true;
        });
        if (sectionId != null) {
            refreshLayout.setRefreshing(true);
            viewModel.fetchTestSectionList(sectionId);
        }
    }

    /** A compulsory section is always taken; an optional one when picked. */
    @Override
    public boolean isSelected(TestSectionServerModel section) {
        return !"1".equals(section.getIsOptional()) || selectedSections.contains(section.getSectionTitle());
    }

    /** Picks or drops an optional section. */
    @Override
    public void onSectionSelected(TestSectionServerModel section) {
        if (!selectedSections.remove(section.getSectionTitle())) {
            selectedSections.add(section.getSectionTitle());
        }
        adapter.notifyDataSetChanged();
    }
}
