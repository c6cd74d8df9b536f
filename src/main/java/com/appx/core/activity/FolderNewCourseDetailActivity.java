package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import android.app.Dialog;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.model.CourseModel;

/** Details of a folder course (newer layout) with its purchase sheet; "id", "type" and "is_notification" arrive as extras. */
public class FolderNewCourseDetailActivity extends CustomAppCompatActivity {
    /** Creates the backend order of the picked item. */
    public CustomPaymentViewModel checkoutViewModel;
    public Dialog paymentDialog;
    public int selectedBookIndex;
    public ArrayMap<String, Integer> upSellSelectedItems = new ArrayMap<>();
    public CourseModel courseModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkoutViewModel = customPaymentViewModel;
    }

    /** Starts the checkout of a course. */
    public void startPurchase(CourseModel course) {
        purchaseCourse(course);
    }

    /** Opens a purchased course. */
    public void startCourse(CourseModel course) {
        courseModel = course;
        Intent intent = new Intent(this, FolderCourseTabContentsActivity.class);
        intent.putExtra("id", course.getId());
        startActivity(intent);
    }
}
