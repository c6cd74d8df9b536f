package com.appx.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.FreeCoursesViewModel;

/** Audio lectures of a category. */
public class AudioActivity extends CustomAppCompatActivity {
    public String categoryId;
    public FreeCoursesViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
    }
}
