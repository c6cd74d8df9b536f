package com.appx.core.activity;

import android.os.Bundle;
import app.ui.StudyMaterialFragment2;
import com.appx.core.utils.FragmentHost;

/** Mock test papers as PDFs (StudyMaterialFragment2 lists the PDFs of type "7"). */
public class MockTestPDFActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new StudyMaterialFragment2());
    }
}
