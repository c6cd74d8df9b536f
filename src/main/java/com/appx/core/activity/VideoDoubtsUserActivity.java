package com.appx.core.activity;

/** The user's video doubts. */
public class VideoDoubtsUserActivity extends CustomAppCompatActivity {
}
