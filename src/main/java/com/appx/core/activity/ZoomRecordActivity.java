package com.appx.core.activity;

/** Zoom class recordings. */
public class ZoomRecordActivity extends CustomAppCompatActivity {
}
