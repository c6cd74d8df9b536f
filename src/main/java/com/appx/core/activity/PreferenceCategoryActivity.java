package com.appx.core.activity;

/** Picks the user's preferred exam categories. */
public class PreferenceCategoryActivity extends CustomAppCompatActivity {
}
