package com.appx.core.activity;

/** Teachers. */
public class TeachersActivity extends CustomAppCompatActivity {
}
