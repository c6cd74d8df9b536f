package com.appx.core.activity;

import android.os.Bundle;
import app.ui.JobNotificationFragment;
import com.appx.core.utils.FragmentHost;

/** Job alerts. */
public class JobAlertActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new JobNotificationFragment());
    }
}
