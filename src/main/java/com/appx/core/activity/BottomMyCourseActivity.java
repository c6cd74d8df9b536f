package com.appx.core.activity;

/** The user's courses, opened from the bottom navigation. */
public class BottomMyCourseActivity extends CustomAppCompatActivity {
}
