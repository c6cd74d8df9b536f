/*
 * Sets the interactive live class layout and gives its back button a ClickDispatcher built with
 * this activity and 16; nothing else is set up here.
 */
package com.appx.core.activity;

import android.os.Bundle;
import com.amplifyframework.devmenu.ClickDispatcher;
import com.appx.core.R;

/** Interactive live class: its bar's back button. */
public class LiveInteractiveActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_interactive);
        findViewById(R.id.live_interactive_back).setOnClickListener(new ClickDispatcher(this, 16));
    }
}
