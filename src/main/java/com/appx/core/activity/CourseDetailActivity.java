/*
 * Hosts CourseDetailFragment3 for a single course and keeps the support fragment manager and a
 * reference to itself in public fields; dismissLoader hides the loading dialog through the
 * inherited helper.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.ui.CourseDetailFragment3;
import com.appx.core.model.CourseModel;
import com.appx.core.utils.FragmentHost;

/** Details of one course with its purchase sheet. */
public class CourseDetailActivity extends CustomAppCompatActivity {
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public Dialog paymentDialog;
    public CourseModel paymentListener;
    public CourseDetailActivity activity;
    public CourseModel courseModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        activity = this;
        FragmentHost.show(this, savedInstanceState, new CourseDetailFragment3());
    }

    /** Hides the loading dialog. */
    public void dismissLoader() {
        // Only forwards to the inherited dismissProgress.
        dismissProgress();
    }
}
