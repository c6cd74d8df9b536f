package com.appx.core.activity;

import android.util.ArrayMap;
import com.appx.core.model.CourseModel;

/** Details of a folder course with its purchase sheet. */
public class FolderCourseDetailActivity extends CustomAppCompatActivity {
    public CourseModel courseModel;
    public android.app.Dialog paymentDialog;
    public int singleItemBookSelection;
    public ArrayMap upSellSelectedItems = new ArrayMap();

    /** Starts the checkout of the course shown. */
    public void buyCourse() {
        if (courseModel != null) {
            purchaseCourse(courseModel);
        }
    }

    /** Starts the checkout of a course. */
    public void buyCourse(CourseModel course) {
        purchaseCourse(course);
    }
}
