package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ui.CourseDetailsFragment;

/** Courses whose contents are Google Drive folders. */
public class GoogleDriveCourseActivity extends CustomAppCompatActivity {
    public static final int requestCode = 0;
    public GoogleDriveCourseActivity activity;
    public LinearLayout discountApplyLayout;
    public EditText discountCodeInput;
    public ImageView discountIcon;
    public LinearLayout discountLayout;
    public TextView discountStatusText;
    public View discountText;
    public int itemType;
    public Dialog paymentDialog;
    public LinearLayout paymentOptionLayout;
    public Dialog paymentSheet;
    public Dialog requestDialog;
    public View loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    /** Shows the selected Drive course's details. */
    public void openFolder() {
        showFragment(new CourseDetailsFragment());
    }

    /** Shows the selected Drive course's details. */
    public void showSelectedCourse() {
        openFolder();
    }

    /** Opens a purchased Drive course. */
    public void openCourse(String courseId, String testSeriesId) {
        openPurchasedCourse(courseId, testSeriesId);
    }
}
