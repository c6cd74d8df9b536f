package com.appx.core.activity;

/** Special class watch screen. */
public class EPSpecialWatchActivity extends CustomAppCompatActivity {
    public static final int requestCode = 0;
}
