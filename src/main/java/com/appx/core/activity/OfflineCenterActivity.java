package com.appx.core.activity;

/** Offline centers. */
public class OfflineCenterActivity extends CustomAppCompatActivity {
}
