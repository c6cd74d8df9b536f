package com.appx.core.activity;

import android.os.Bundle;
import app.ui.StudyMaterialFragment5;
import com.appx.core.utils.FragmentHost;

/** Syllabus: the study material's syllabus page (StudyMaterialFragment5) under the caller's title ("title"). */
public class SyllabusActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        FragmentHost.show(this, savedInstanceState, new StudyMaterialFragment5(false));
    }
}
