package com.appx.core.activity;

import android.os.Bundle;
import app.ui.ExamTabsFragment2;
import com.appx.core.R;

/**
 * Job alerts: a tab per alert category (ExamTabsFragment2) in the frame where an alert's page
 * opens over them; "title" arrives as an extra.
 */
public class JobAlertActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_alert);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.job_notification_container, new ExamTabsFragment2(getIntent().getStringExtra("title")))
                    .commit();
        }
    }
}
