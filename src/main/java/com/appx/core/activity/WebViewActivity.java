/*
 * Shows a web page in a WebViewFragment under a title bar whose text and visibility come from the
 * intent's extras.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import app.listeners.SwitchClickListener;
import app.ui.WebViewFragment;
import com.appx.core.R;

/**
 * Web page screen; "url", "title", "goBack", "rotate", "hideToolbar", "enableScreenshot", "save_flag" and "is_notification" arrive as extras.
 * Its bar shows the title and goes back (hidden under "hideToolbar").
 */
public class WebViewActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.web_view_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.web_view_back).setOnClickListener(new SwitchClickListener(this, 7));
        if (getIntent().getBooleanExtra("hideToolbar", false)) {
            findViewById(R.id.web_view_toolbar).setVisibility(View.GONE);
        }
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the one already in the container, and adding it again would stack a second page.
        if (savedInstanceState == null) {
            WebViewFragment fragment = WebViewFragment.newInstance(getIntent().getStringExtra("url"));
            // All extras are copied into the fragment's arguments only when newInstance left none,
            // so an arguments bundle it set is never overwritten.
            if (getIntent().getExtras() != null && fragment.getArguments() == null) {
                fragment.setArguments(new Bundle(getIntent().getExtras()));
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
