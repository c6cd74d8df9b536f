package com.appx.core.activity;

/** Counselling page opened in a web view; its address arrives as "url". */
public class CounsellingWebViewActivity extends CustomAppCompatActivity {
}
