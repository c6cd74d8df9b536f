package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import androidx.collection.ArrayMap;
import app.dialog.AlertDialog2;
import app.notification.PlayBillingHelper;
import app.ui.FolderCourseFragment;
import com.appx.core.model.CourseModel;
import com.appx.core.utils.FragmentHost;

/** Courses of a folder level. */
public class FolderLevelCoursesActivity extends CustomAppCompatActivity {
    public CourseModel courseModel;
    public AlertDialog2 paymentDialog;
    public PlayBillingHelper paymentHandler;
    public ArrayMap upSellSelectedItems = new ArrayMap();
    public BindingViews binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentHandler = playBillingHelper;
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
