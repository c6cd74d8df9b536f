/*
 * Builds its layout in code as one frame that carries the test_question_container id, so the
 * result fragment and anything it opens later can be placed there by that id. On a first creation
 * it reads the kept attempt from the shared view model. On recreation the fragment manager
 * restores the fragment already shown, so no second one is added.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.lifecycle.ViewModelProvider;
import app.ui.TestResultFragment;
import com.appx.core.R;
import com.appx.core.model.TestPaperModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import java.util.ArrayList;

/**
 * Result of a test: the kept attempt of the selected test, scored by TestResultFragment, in the
 * test_question_container frame where the result's full solutions also open.
 */
public class TestResultActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.test_question_container);
        setContentView(container);
        if (savedInstanceState == null) {
            TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
            // A null attempt gets the fragment's no-argument constructor; otherwise the attempt is
            // passed with two empty lists.
            TestPaperModel attempt = testSeriesViewModel.getTestAttemptPresent(testSeriesViewModel.getSelectedTestTitle());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.test_question_container, attempt == null ? new TestResultFragment()
                            : new TestResultFragment(attempt, new ArrayList<>(), new ArrayList<>()))
                    .commit();
        }
    }
}
