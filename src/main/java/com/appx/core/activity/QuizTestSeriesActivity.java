package com.appx.core.activity;

import android.os.Bundle;
import app.ui.QuizTestSeriesFragment;
import com.appx.core.utils.FragmentHost;

/** Quiz test series. */
public class QuizTestSeriesActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new QuizTestSeriesFragment());
    }
}
