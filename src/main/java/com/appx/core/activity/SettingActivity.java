package com.appx.core.activity;

import android.os.Bundle;
import app.ui.ProfileFragment;
import com.appx.core.R;
import com.appx.core.utils.FragmentHost;

/** Settings; "showPassword" shows the password section. */
public class SettingActivity extends CustomAppCompatActivity {
    public int screenshotCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().putExtra("container", R.id.container);
        FragmentHost.show(this, savedInstanceState, new ProfileFragment());
    }
}
