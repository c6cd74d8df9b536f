package com.appx.core.activity;

/** Video doubts. */
public class VideoDoubtActivity extends CustomAppCompatActivity {
}
