/*
 * Hosts the blog list: onCreate passes a new BlogsFragment and the saved state to FragmentHost,
 * and does nothing else.
 */
package com.appx.core.activity;

import android.os.Bundle;
import app.ui.BlogsFragment;
import com.appx.core.utils.FragmentHost;

/** Blog list (newer layout). */
public class NewBlogActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new BlogsFragment());
    }
}
