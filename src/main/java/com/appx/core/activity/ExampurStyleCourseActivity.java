package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.adapters.PricingPlanAdapter;
import app.ui.CourseDetailFragment3;
import app.ui.CourseTabsFragment2;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.CourseViewModel;

/** Card-style course tabs (home, all courses, one per exam category), with course details and purchase. */
public class ExampurStyleCourseActivity extends CustomAppCompatActivity implements PricingPlanAdapter.PlanListener {
    public Dialog bottomSheetDialog;
    public Dialog callbackDialog;
    public boolean isProcessing;
    public Dialog pricingPlansDialog;
    public CourseViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        FragmentHost.show(this, savedInstanceState, new CourseTabsFragment2());
    }

    /** A pricing plan was picked: the course is checked out under it. */
    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        if (pricingPlansDialog != null) {
            pricingPlansDialog.dismiss();
        }
        purchaseCourse(course, plan.getId());
    }

    /** Opens the EMI payment screen of a course. */
    public void StartEMIPayActivity(String itemId) {
        Intent intent = new Intent(this, EmiActivity.class);
        intent.putExtra("itemId", itemId);
        startActivity(intent);
    }
    /** Opens the details of the course selected in the course view model. */
    public void openCourseDetails() {
        showFragment(new CourseDetailFragment3());
    }
}
