package com.appx.core.activity;

/** Subjects of a test series ("type"). */
public class TestSeriesSubjectActivity extends CustomAppCompatActivity {
}
