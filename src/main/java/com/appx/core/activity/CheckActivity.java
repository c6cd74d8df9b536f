package com.appx.core.activity;

/** Result screen of a payment check: title, message and type arrive as extras. */
public class CheckActivity extends CustomAppCompatActivity {
}
