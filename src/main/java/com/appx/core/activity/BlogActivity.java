/*
 * Hosts BlogsFragment as the screen's content, handing the saved state to FragmentHost.show.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.ui.BlogsFragment;
import com.appx.core.utils.FragmentHost;

/** Blogs. */
public class BlogActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new BlogsFragment());
    }
}
