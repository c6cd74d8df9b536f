package com.appx.core.activity;

/** First screen for signed-out users: sign in or sign up. */
public class OpeningActivity extends CustomAppCompatActivity {
}
