package com.appx.core.activity;

import android.os.Bundle;
import app.ui.NavigationLiveClassFragment;
import com.appx.core.utils.FragmentHost;

/** Live classes reached from the navigation; "title" (the class name; none: all) arrives as an extra. */
public class NavigationLiveClassActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        getIntent().putExtra("className", title == null ? "" : title);
        FragmentHost.show(this, savedInstanceState, new NavigationLiveClassFragment());
    }
}
