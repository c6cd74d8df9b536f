package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.ArrayMap;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.model.CourseModel;

/** Courses linked to a course. */
public class LinkedCourseActivity extends CustomAppCompatActivity {
    public Dialog paymentDialog;
    /** Creates the backend order of the picked item. */
    public CustomPaymentViewModel paymentHandler;
    public ArrayMap upSellSelectedItems = new ArrayMap();
    public CourseModel courseModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentHandler = customPaymentViewModel;
    }

    /** Keeps the chosen course and starts its checkout. */
    public void onCourseSelected(CourseModel course) {
        courseModel = course;
        purchaseCourse(course);
    }
}
