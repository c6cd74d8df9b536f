package com.appx.core.activity;

/** Special class. */
public class SpecialClassActivity extends CustomAppCompatActivity {
}
