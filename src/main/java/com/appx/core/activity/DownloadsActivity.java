package com.appx.core.activity;

import android.os.Bundle;
import app.ui.DownloadsFragment;
import com.appx.core.utils.FragmentHost;

/** Downloaded videos and PDFs; "tab" picks the tab shown first. */
public class DownloadsActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new DownloadsFragment(getIntent().getIntExtra("tab", 0)));
    }
}
