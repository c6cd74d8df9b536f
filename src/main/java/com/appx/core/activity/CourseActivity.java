package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import app.callbacks.ActionCallback2;
import app.notification.PlayBillingHelper;
import app.ui.AllCourseFragment;
import app.ui.CourseDetailFragment3;
import app.ui.FreeCourseListFragment;
import com.appx.core.model.CourseModel;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;

/** Course list screen; a chosen course opens its details here. */
public class CourseActivity extends CustomAppCompatActivity {
    public BindingViews binding;
    public CourseViewModel paymentApi;
    public ActionCallback2 paymentKey;
    public PaymentViewModel priceCalculator;
    public PaymentViewModel selectedCourse;
    public BharatXViewModel viewModel;
    public PlayBillingHelper billingHelper;
    public Dialog paymentDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentApi = courseViewModel;
        paymentKey = this;
        priceCalculator = paymentViewModel;
        selectedCourse = paymentViewModel;
        viewModel = bharatXViewModel;
        billingHelper = playBillingHelper;
        // The free-course tile asks for the free courses only.
        FragmentHost.show(this, savedInstanceState, getIntent().getBooleanExtra("is_paid_free_course", false)
                ? new FreeCourseListFragment() : new AllCourseFragment());
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public EditText couponInput;
    }
    /** Starts the checkout of a course. */
    public void openCheckout(CourseModel course) {
        purchaseCourse(course);
    }

    /** Starts the checkout of a course under a pricing plan. */
    public void openPricingPlans(CourseModel course, String planId) {
        purchaseCourse(course, planId);
    }

    /** Starts the checkout of a course under no plan. */
    public void showPricingPlans(CourseModel course) {
        purchaseCourse(course, "-1");
    }

    /** Starts the checkout of a course under a pricing plan. */
    public void startCoursePurchase(CourseModel course, String planId) {
        purchaseCourse(course, planId);
    }

    /** Opens the details of the course selected in the course view model. */
    public void openCourseDetail() {
        showFragment(new CourseDetailFragment3());
    }
}
