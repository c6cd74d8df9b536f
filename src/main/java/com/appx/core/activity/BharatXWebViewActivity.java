package com.appx.core.activity;

/** BharatX (pay-later) checkout page; its address arrives as "url". */
public class BharatXWebViewActivity extends CustomAppCompatActivity {
}
