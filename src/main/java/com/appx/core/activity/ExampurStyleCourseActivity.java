package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.activity.DispatchRunnable;
import androidx.lifecycle.ViewModelProvider;
import app.adapters.PricingPlanAdapter;
import app.form.AppUtils;
import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickRouter;
import app.listeners.CourseActionClickListener;
import app.listeners.CourseClickHandler;
import app.listeners.DiscountApplyClickListener;
import app.listeners.DismissCleanupListener;
import app.listeners.ExampurStyleClickListener;
import app.listeners.PaymentOptionClickListener;
import app.ui.CourseDetailFragment3;
import app.ui.CourseTabsFragment2;
import com.amplifyframework.devmenu.ClickDispatcher;
import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.HashMap;

/**
 * Card-style course tabs (home, all courses, one per exam category) under a search bar, with course
 * details and purchase: a course's purchase options go through its add-ons, or its study material
 * or book, where it has them, and the study material's order through the payment sheet.
 */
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
        FragmentHost.show(this, savedInstanceState, new CourseTabsFragment2(), R.layout.activity_exampur_style_course);
        findViewById(R.id.exampur_search).setOnClickListener(new ClickRouter(this, 10));
    }

    /**
     * A course's purchase: its add-ons sheet (Buy Now pays with the ticked ones), or its study
     * material sheet (Skip to the checkout without it, Add to order through the payment sheet),
     * or its book sheet (Skip without it, Add to order to an address); otherwise the checkout.
     */
    @Override
    public void purchaseCourse(CourseModel course) {
        if (!AppUtils.isListEmpty(course.getUpSellModelList())) {
            upsellDialog = showUpsellSheet(course, upsellItems = new HashMap<>(), new ClickDispatcher3(this, course, 0));
        } else if (AppUtils.hasStudyMaterial(course)) {
            showOfferSheet(course.getStudyMaterial(), true, sheet -> new ActionClickListener2(sheet, this, course, 1),
                    sheet -> new CourseActionClickListener(this, sheet, course, 2));
        } else if (AppUtils.hasBook(course)) {
            showOfferSheet(course.getBookModel(), false, sheet -> new ClickDispatchListener(sheet, this, course, 1),
                    sheet -> new CourseClickHandler(sheet, this, course, 2));
        } else {
            super.purchaseCourse(course);
        }
    }

    /**
     * The payment sheet (dialog): Apply coupon and Apply (a coupon for the item), Pay online (its
     * order, at the price less the coupon), Google Play where the app sells there, and Close.
     */
    @Override
    public void showPaymentDialog(int itemId, int itemType, String itemName, String price, Activity activity,
                                  int isBookSelected, int isStudyMaterialSelected, PaymentDetailsModel details) {
        BottomSheetDialog sheet = newPaymentSheet(details, itemName, Double.parseDouble(price));
        dialog = bottomSheetDialog = paymentOptionsDialog = sheet;
        paymentsBinding.titleView.setOnClickListener(new ClickDispatcher(this, 8));
        ((View) paymentsBinding.optionPanel).setOnClickListener(new DiscountApplyClickListener(this, itemType, itemId, 2));
        paymentsBinding.chipPanel.setOnClickListener(new PaymentOptionClickListener(this, itemId, itemType, itemName, price,
                activity, isStudyMaterialSelected, isBookSelected, 1));
        paymentsBinding.bottomPanel.setOnClickListener(new ExampurStyleClickListener(this, 1));
        View close = paymentsBinding.getRootLayout().findViewById(R.id.payment_sheet_close);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(new ExampurStyleClickListener(this, 0));
        sheet.setOnDismissListener(new DismissCleanupListener(this, 0));
        runOnUiThread(new DispatchRunnable(this, 6));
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
