package com.appx.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.TestViewModel;

/** Sections of a test ("isQuizTestSeries"). */
public class TestSectionActivity extends CustomAppCompatActivity {
    public boolean isQuizTestSeries;
    public boolean isTestReady;
    public TestSectionActivity activity;
    public String sectionId;
    public TestViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
    }
}
