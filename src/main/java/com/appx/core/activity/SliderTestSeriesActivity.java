package com.appx.core.activity;

/** Test series page opened from a slider or a notification ("id", "type", "is_notification"). */
public class SliderTestSeriesActivity extends CustomAppCompatActivity {
}
