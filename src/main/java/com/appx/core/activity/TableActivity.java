package com.appx.core.activity;

/** Time table. */
public class TableActivity extends CustomAppCompatActivity {
}
