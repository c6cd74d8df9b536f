package com.appx.core.activity;

/** Books sold elsewhere. */
public class ExternalBookActivity extends CustomAppCompatActivity {
}
