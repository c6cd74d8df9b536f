package com.appx.core.activity;

import android.os.Bundle;
import app.ui.OfflineTestFormFragment;
import com.appx.core.utils.FragmentHost;

/** Enrolment form of an offline test; the screen closes once the form is sent. */
public class OfflineTestFormActivity extends CustomAppCompatActivity implements app.listeners.OnFormPostListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new OfflineTestFormFragment(this));
    }

    @Override
    public void onFormPosted() {
        finish();
    }
}
