package com.appx.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import androidx.lifecycle.ViewModelProvider;
import app.ui.CourseDetailFragment2;
import com.appx.core.model.CourseModel;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.FolderCourseViewModel;

/** Details of the selected folder course with its purchase sheet (the folder course detail screen). */
public class FolderCourseDetailActivity extends CustomAppCompatActivity {
    public CourseModel courseModel;
    public android.app.Dialog paymentDialog;
    public int singleItemBookSelection;
    public ArrayMap upSellSelectedItems = new ArrayMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseModel = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        FragmentHost.show(this, savedInstanceState, new CourseDetailFragment2());
    }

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
