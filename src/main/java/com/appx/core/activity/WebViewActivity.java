package com.appx.core.activity;

import android.os.Bundle;
import app.ui.WebViewFragment;
import com.appx.core.utils.FragmentHost;

/** Web page screen; "url", "title", "goBack", "rotate", "hideToolbar", "enableScreenshot", "save_flag" and "is_notification" arrive as extras. */
public class WebViewActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, WebViewFragment.newInstance(getIntent().getStringExtra("url")));
    }
}
