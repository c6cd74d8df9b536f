package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.util.ArrayMap;
import android.app.Dialog;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import app.ui.FolderCourseFragment;
import com.appx.core.model.CourseModel;
import com.appx.core.utils.FragmentHost;

/** Courses of a folder level. */
public class FolderLevelCoursesActivity extends CustomAppCompatActivity {
    public CourseModel courseModel;
    public Dialog paymentDialog;
    /** Creates the backend order of the picked item. */
    public CustomPaymentViewModel paymentHandler;
    public ArrayMap upSellSelectedItems = new ArrayMap();
    public BindingViews binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentHandler = customPaymentViewModel;
        FragmentHost.show(this, savedInstanceState, new FolderCourseFragment());
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View rootLayout;
    }
    /** Keeps the chosen course and starts its checkout. */
    public void onCourseSelected(CourseModel course) {
        courseModel = course;
        purchaseCourse(course);
    }
}
