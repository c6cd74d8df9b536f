package com.appx.core.activity;

/** Interactive live class. */
public class LiveInteractiveActivity extends CustomAppCompatActivity {
}
