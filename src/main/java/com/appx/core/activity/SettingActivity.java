/*
 * Hosts ProfileFragment in the container and adds it only on first creation, so a restored
 * fragment is not duplicated. Below it the screen shows the app name and version code, with a tap
 * listener on that text.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;
import app.form.AppUtils;
import app.ui.ProfileFragment;
import com.appx.core.R;

/**
 * Settings; "showPassword" shows the password section. Below it the app's version: tapping it
 * counts towards the support PIN dialog (c_2 kind 27).
 */
public class SettingActivity extends CustomAppCompatActivity {
    public int screenshotCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The container id is put into the intent before its extras are copied, so the fragment's
        // arguments carry it and getExtras cannot be null there.
        getIntent().putExtra("container", R.id.container);
        if (savedInstanceState == null) {
            ProfileFragment profile = new ProfileFragment();
            profile.setArguments(new Bundle(getIntent().getExtras()));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, profile).commit();
        }
        TextView version = findViewById(R.id.setting_version);
        version.setText(getString(R.string.app_name) + " version " + AppUtils.getAppVersionCode(this));
        version.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 27));
    }
}
