package com.appx.core.activity;

/** Profile of a faculty member ("faculty"). */
public class FacultyActivity extends CustomAppCompatActivity {
}
