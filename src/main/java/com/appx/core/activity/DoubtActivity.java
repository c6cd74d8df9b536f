package com.appx.core.activity;

import android.os.Bundle;
import app.ui.DoubtsFragment2;
import com.appx.core.utils.FragmentHost;

/** Doubts; "isMyDoubt" shows only the user's own. */
public class DoubtActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new DoubtsFragment2());
    }
}
