package com.appx.core.activity;

/** YouTube classes by exam. */
public class YoutubeClassActivity2 extends CustomAppCompatActivity {
}
