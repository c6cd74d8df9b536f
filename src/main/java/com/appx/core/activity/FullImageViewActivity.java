package com.appx.core.activity;

/** Shows one image full screen; its address arrives as "image". */
public class FullImageViewActivity extends CustomAppCompatActivity {
}
