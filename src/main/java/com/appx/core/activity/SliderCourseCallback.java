package com.appx.core.activity;

/** Purchase callback of SliderCourseActivity: holds the screen it reloads after a purchase. */
public class SliderCourseCallback {
    public final SliderCourseActivity activity;

    public SliderCourseCallback(SliderCourseActivity activity) {
        this.activity = activity;
    }
}
