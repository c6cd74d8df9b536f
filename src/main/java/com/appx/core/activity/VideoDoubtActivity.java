package com.appx.core.activity;

import android.os.Bundle;

import app.ui.DoubtsFragment2;

import com.appx.core.utils.FragmentHost;

/** Video doubts: the doubts page (ask with a photo, the user's doubts). */
public class VideoDoubtActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new DoubtsFragment2());
    }
}
