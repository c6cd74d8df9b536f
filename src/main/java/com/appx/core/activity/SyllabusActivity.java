package com.appx.core.activity;

/** Syllabus. */
public class SyllabusActivity extends CustomAppCompatActivity {
}
