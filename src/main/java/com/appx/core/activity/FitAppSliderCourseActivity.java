/*
 * Course screen that registers itself as its own context and request listener, takes the
 * activity-scoped CourseViewModel, passes payment requests unchanged to startPayment and starts
 * the test series screen. Its listeners reach the coupon input through the BindingViews holder.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.TeacherPaidCourseModel;
import com.appx.core.viewmodel.CourseViewModel;

/** Course page with a slider of its highlights, a demo request and purchase. */
public class FitAppSliderCourseActivity extends CustomAppCompatActivity {
    public int J0;
    public int K0;
    public CourseModel N;
    public static final int Q0 = 0;
    public FitAppSliderCourseActivity activityContext;
    public FitAppSliderCourseActivity requestListener;
    public BindingViews binding;
    public Button cancelButton;
    public Button submitButton;
    public CourseModel course;
    public CourseModel courseModel;
    public Dialog demoDialog;
    public int paymentOption;
    public EditText phoneNumberEditText;
    public TeacherPaidCourseModel selectedCourse;
    public CourseViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        requestListener = this;
        // A provider scoped to this activity returns the same CourseViewModel across configuration
        // changes, so state kept there survives a rotation.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public EditText couponInput;
    }
    /** Same as startPayment with the price in paise. */
    public void O5(int itemId, int itemType, String itemName, int amountInPaise, int isBookSelected,
                   int paymentOption, PaymentDetailsModel details) {
        // Every argument goes through in the same order, so amountInPaise reaches startPayment
        // exactly as given.
        startPayment(itemId, itemType, itemName, amountInPaise, isBookSelected, paymentOption, details);
    }

    /** Opens the test series of the course. */
    public void openTestSeries(String courseId, String testSeriesId, String isPaid) {
        Intent intent = new Intent(this, TestSeriesActivity.class);
        // The test series screen gets three string extras: the course id under "courseid", the
        // series id under "testid" and the isPaid value under "isPurchased".
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }
}
