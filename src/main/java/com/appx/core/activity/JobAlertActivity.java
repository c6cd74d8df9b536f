package com.appx.core.activity;

import android.os.Bundle;
import app.ui.ExamTabsFragment2;
import com.appx.core.utils.FragmentHost;

/** Job alerts: a tab per alert category (ExamTabsFragment2); "title" arrives as an extra. */
public class JobAlertActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new ExamTabsFragment2(getIntent().getStringExtra("title")));
    }
}
