package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.OfflineCenterCourseAdapter;
import app.form.AppUtils;
import app.interfaces.ActionCallback1;
import app.listeners.ActionClickListener;
import app.listeners.ClickDispatchListener;
import app.listeners.CourseActionClickListener;
import app.listeners.PaymentClickListener2;
import app.listeners.PaymentOptionClickListener;
import app.ui.CourseDetailFragment;
import com.appx.core.R;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.OfflineCenterViewModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Courses of an offline center ("centerName"). Enrolling in a course with a book opens the book
 * sheet: Skip to the course's payment sheet without the book, or Add to order (its address form).
 */
public class OfflineCenterCoursesActivity extends CustomAppCompatActivity
        implements OfflineCenterViewModel.CoursesListener, ActionCallback1 {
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
        setContentView(R.layout.activity_offline_center_courses);
        setTitle(getIntent().getStringExtra("centerName"));
        ((RecyclerView) findViewById(R.id.list)).setLayoutManager(new LinearLayoutManager(this));
        new ViewModelProvider(this).get(OfflineCenterViewModel.class)
                .getOfflineCenterCourses(this, getIntent().getStringExtra("centerName"));
    }

    @Override
    public void showCourses(List<OfflineCenterCourseModel> courses) {
        findViewById(R.id.empty_text).setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(
                new OfflineCenterCourseAdapter(this, courses, this, new ArrayList<>(), this));
    }

    /** A course's details show in the container over the list. */
    @Override
    public void onCourseClicked(OfflineCenterCourseModel course) {
        courseDetailFragment = new CourseDetailFragment();
    }

    /** Pops every fragment off the back stack. */
    public void clearBackStack() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void hideLoader() {
        dismissProgress();
    }

    /** The book sheet of a course: Skip to the payment sheet without the book, or Add to order (its address form). */
    public void openBook(OfflineCenterCourseModel course) {
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        showOfferSheet(course.getCourseName(), course.getBook().getDiscountPrice(), null, null,
                sheet -> new CourseActionClickListener(this, sheet, course, 10), sheet -> new ClickDispatchListener(this, sheet, course, 8));
    }

    /** Same as openBook. */
    public void openBookCourse(OfflineCenterCourseModel course) {
        openBook(course);
    }

    /** Starts the checkout of a course of the center. */
    public void openCourseDetails(int itemId, String itemName, OfflineCenterCourseModel course, Activity activity, int isBookSelected) {
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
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

    /**
     * The payment sheet of a course: Pay online (its order), Pay in installments (pay later, the
     * installment amount) where the course has one, and Apply coupon with its entry.
     */
    public void showPaymentDialog(int itemId, String itemName, OfflineCenterCourseModel course, Activity activity, int isBookSelected) {
        O = paymentOptionsDialog = newPaymentSheet(new PaymentDetailsModel(null, null, course.getCourseThumbnail()), itemName,
                Double.parseDouble(course.getPrice()));
        T = paymentsBinding.searchField;
        loadingView = paymentsBinding.footerPanel;
        paymentsBinding.bottomPanel.setVisibility(View.GONE);
        String installment = course.getInstallmentAmount();
        paymentsBinding.headerPanel.setVisibility(AppUtils.isNullOrEmpty(installment) || "-1".equals(installment)
                || "0".equals(installment) ? View.GONE : View.VISIBLE);
        paymentsBinding.headerPanel.setOnClickListener(new PaymentClickListener2(this, course, itemId, PurchaseType.Course.getKey(), 0));
        paymentsBinding.titleView.setOnClickListener(new ActionClickListener(this, 21));
        ((View) paymentsBinding.optionPanel).setOnClickListener(view -> applyCoupon(PurchaseType.Course.getKey(), itemId));
        paymentsBinding.chipPanel.setOnClickListener(new PaymentOptionClickListener(this, itemId, PurchaseType.Course.getKey(),
                itemName, course, activity, 0, isBookSelected, 3));
        O.show();
    }

    /** Opens the test series of a course of the center. */
    public void openTestSeries(String courseId, String testSeriesId) {
        Intent intent = new Intent(this, TestSeriesActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        startActivity(intent);
    }
}
