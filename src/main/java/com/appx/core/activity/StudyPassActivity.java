package com.appx.core.activity;

import android.os.Bundle;
import app.ui.StudyPassHomeFragment;
import com.appx.core.utils.FragmentHost;

/** Study pass. */
public class StudyPassActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new StudyPassHomeFragment());
    }
}
