package com.appx.core.activity;

/** Installment click target of SliderCourseActivity: holds the screen whose installment plan is opened. */
public class SliderCourseInstallmentHandler {
    public final SliderCourseActivity activity;

    public SliderCourseInstallmentHandler(SliderCourseActivity activity) {
        this.activity = activity;
    }
}
