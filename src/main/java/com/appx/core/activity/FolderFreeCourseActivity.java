package com.appx.core.activity;

/** Free folder courses. */
public class FolderFreeCourseActivity extends CustomAppCompatActivity {
}
