package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.ui.CourseDetailFragment;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.BharatXViewModel;

/** Courses of an offline center ("centerName"). */
public class OfflineCenterCoursesActivity extends CustomAppCompatActivity {
    public BharatXViewModel F;
    public Dialog O;
    public TextView T;
    public OfflineCenterCoursesActivity h0;
    public CourseDetailFragment courseDetailFragment;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public FragmentTransaction transaction;
    public View loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F = bharatXViewModel;
        h0 = this;
        fragmentManager = getSupportFragmentManager();
    }

    /** Pops every fragment off the back stack. */
    public void clearBackStack() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void hideLoader() {
        dismissProgress();
    }

    /** Starts the checkout of the book of a course. */
    public void openBook(OfflineCenterCourseModel course) {
        startPayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), course.getPrice());
    }

    /** Same as openBook. */
    public void openBookCourse(OfflineCenterCourseModel course) {
        openBook(course);
    }

    /** Starts the checkout of a course of the center. */
    public void openCourseDetails(int itemId, String itemName, OfflineCenterCourseModel course, Activity activity, int isBookSelected) {
        startPayment(itemId, PurchaseType.Course.getKey(), itemName, course.getPrice(), activity, isBookSelected, 0, null);
    }

    /** Same as openCourseDetails. */
    public void openCourse(int itemId, String itemName, OfflineCenterCourseModel course, Activity activity, int isBookSelected) {
        openCourseDetails(itemId, itemName, course, activity, isBookSelected);
    }

    /** Same as openTestSeries. */
    public void showCoursePurchase(String courseId, String testSeriesId) {
        openTestSeries(courseId, testSeriesId);
    }

    /** Same as openCourseDetails. */
    public void showPaymentDialog(int itemId, String itemName, OfflineCenterCourseModel course, Activity activity, int isBookSelected) {
        openCourseDetails(itemId, itemName, course, activity, isBookSelected);
    }

    /** Opens the test series of a course of the center. */
    public void openTestSeries(String courseId, String testSeriesId) {
        Intent intent = new Intent(this, TestSeriesActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        startActivity(intent);
    }
}
