package com.appx.core.activity;

/** Opens the screen a dynamic (deep) link points at. */
public class DynamicLinksActivity extends CustomAppCompatActivity {
}
