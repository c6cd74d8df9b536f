/*
 * Shows the exam-special video list by handing a new ExamSpecialFragment and the saved instance
 * state to FragmentHost, which puts the fragment on screen.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.ui.ExamSpecialFragment;
import com.appx.core.utils.FragmentHost;

/** Special class watch screen: the exam-special videos (get/examspecialv2), ExamSpecialFragment. */
public class EPSpecialWatchActivity extends CustomAppCompatActivity {
    public static final int requestCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.show(this, savedInstanceState, new ExamSpecialFragment());
    }
}
