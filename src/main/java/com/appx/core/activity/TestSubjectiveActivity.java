package com.appx.core.activity;

/** Subjective test attempt. */
public class TestSubjectiveActivity extends CustomAppCompatActivity {

    /** Closes the attempt. */
    public void r5() {
        finish();
    }
}
