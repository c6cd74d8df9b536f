package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import app.adapters.CourseListAdapter;
import app.adapters.PricingPlanAdapter;
import app.form.AppUtils;
import android.widget.FrameLayout;
import app.ui.CourseCategoriesFragment;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;

/** Courses grouped by category. */
public class CategorizedCourseActivity extends CustomAppCompatActivity implements PricingPlanAdapter.PlanListener {
    public Dialog pricingSheet;
    public CourseListAdapter adapter;
    public Dialog bottomSheet;

    /** The view the category screen opens a category's courses in (ViewClickDispatcher 7). */
    public static final int CONTAINER = 2131362801;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(CONTAINER, new CourseCategoriesFragment()).commit();
        }
    }

    /** Shows a screen (a course's details) over the categories, in this screen's container. */
    @Override
    public void showFragment(androidx.fragment.app.Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(CONTAINER, fragment).addToBackStack(null).commit();
    }

    /** A pricing plan was picked: the course is checked out under it. */
    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        if (pricingSheet != null) {
            pricingSheet.dismiss();
        }
        purchaseCourse(course, plan.getId());
    }

    /** Price of a course for a payment option: 0 the listed price, otherwise the installment amount. */
    public String getCoursePrice(CourseModel course, int option) {
        return option == 0 || AppUtils.isNullOrEmpty(course.getInstallmentAmount()) ? course.getPrice() : course.getInstallmentAmount();
    }
}
