package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.TabStateAdapter;
import app.contracts.TestSubjectiveListener;

import com.appx.core.R;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestSubjectiveResultModel;
import app.form.AppUtils;
import com.appx.core.viewmodel.TestSubjectiveViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Subjective test attempt of the selected test: its intro, the answer upload and, once the user
 * has a checked attempt, its result (TabStateAdapter's pages). A kept upload shows as submitted.
 */
public class TestSubjectiveActivity extends CustomAppCompatActivity implements TestSubjectiveListener {
    private static final int[] TITLES = {R.string.subjective_instructions, R.string.subjective_answer, R.string.subjective_result};

    public TestSubjectiveViewModel viewModel;
    public TabLayout tabs;
    public ViewPager2 pager;
    public TabStateAdapter pagesAdapter;
    /** The page last shown (0 intro, 1 answer, 2 result). */
    public int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_subjective);
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        tabs = findViewById(R.id.test_subjective_tabs);
        pager = findViewById(R.id.test_subjective_pager);
        TestSubjectiveModel test = viewModel.getSelectedTestSubjective();
        ((TextView) findViewById(R.id.test_subjective_title)).setText(test == null ? "" : test.getTitle());
        showProgress();
        viewModel.fetchTestSubjectiveResult(this, () -> showPages(0));
    }

    /** Lays the pages out (the result page only once the user's attempt is checked) and shows one. */
    private void showPages(int shown) {
        dismissProgress();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        TestSubjectiveResultModel attempt = viewModel.getTestSubjectiveResult();
        boolean hasResult = attempt != null && !AppUtils.isNullOrEmpty(attempt.getResultDatetime());
        pagesAdapter = new TabStateAdapter(getSupportFragmentManager(), getLifecycle(), this, hasResult);
        pager.setAdapter(pagesAdapter);
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(TITLES[position])).attach();
        pager.setCurrentItem(Math.min(shown, pagesAdapter.getItemCount() - 1), false);
    }

    @Override
    public void onFragmentResumed(int page) {
        this.page = page;
    }

    @Override
    public void onSubjectiveUploaded(boolean uploaded) {
        if (uploaded) {
            showPages(1);
        } else {
            dismissProgress();
            Toast.makeText(this, R.string.upload_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows the progress while the answer uploads. */
    public void r5() {
        showProgress();
    }
}
