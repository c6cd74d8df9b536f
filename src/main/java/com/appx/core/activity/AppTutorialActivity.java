package com.appx.core.activity;

/** Tutorial videos about using the app. */
public class AppTutorialActivity extends CustomAppCompatActivity {
}
