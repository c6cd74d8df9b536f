package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import app.adapters.CourseListAdapter;
import app.adapters.PricingPlanAdapter;
import app.form.AppUtils;
import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickRouter;
import app.listeners.CourseActionClickListener;
import app.listeners.CourseClickHandler;
import app.listeners.CoursePurchaseClickListener;
import app.listeners.DiscountApplyClickListener;
import app.listeners.PaymentOptionClickListener;
import app.ui.CourseCategoriesFragment;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.google.gson.Gson;
import java.util.HashMap;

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
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        // The bar's back arrow leaves the screen as Back does (ClickRouter 4).
        Toolbar bar = new Toolbar(this);
        bar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        bar.setNavigationContentDescription("Back");
        bar.setNavigationOnClickListener(new ClickRouter(this, 4));
        screen.addView(bar);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        screen.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(screen);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(CONTAINER, new CourseCategoriesFragment()).commit();
        }
    }

    /** Shows a screen (a course's details) over the categories, in this screen's container. */
    @Override
    public void showFragment(androidx.fragment.app.Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(CONTAINER, fragment).addToBackStack(null).commit();
    }

    /** A pricing plan was picked: the course is bought under it (the payment sheet shows its price). */
    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        if (pricingSheet != null) {
            pricingSheet.dismiss();
        }
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(plan)).apply();
        startCoursePayment(course, plan.getId());
    }

    /**
     * Buy Now of a course (ClickDispatcher3 8) under a plan ("-1" for none): its upsell sheet,
     * else its study material sheet, else its book sheet, else its payment sheet.
     */
    @Override
    public void startCoursePayment(CourseModel course, String planId) {
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        isBookSelected = 0;
        bookSelection = 0;
        if (!AppUtils.isListEmpty(course.getUpSellModelList())) {
            upsellDialog = showUpsellSheet(course, upsellItems = new HashMap<>(), new ClickDispatcher(this, course, 1));
        } else if (AppUtils.hasStudyMaterial(course)) {
            showOfferSheet(course.getStudyMaterial(), true, sheet -> new CourseActionClickListener(this, sheet, course, 0),
                    sheet -> new CourseClickHandler(sheet, this, course, 0));
        } else if (AppUtils.hasBook(course)) {
            showOfferSheet(course.getBookModel(), false, sheet -> new CoursePurchaseClickListener(this, sheet, course, 0),
                    sheet -> new CoursePurchaseClickListener(this, sheet, course, 1));
        } else {
            showPaymentDialog(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), course, this, 0, 0,
                    new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
        }
    }

    /**
     * The payment sheet of a course (paymentOptionsDialog): Apply coupon opens the coupon entry,
     * Apply checks the code, Pay online orders the course.
     */
    @Override
    public void showPaymentDialog(int itemId, int itemType, String itemName, CourseModel course, Activity activity,
                                  int isBookSelected, int isStudyMaterialSelected, PaymentDetailsModel details) {
        paymentOptionsDialog = newPaymentSheet(details, itemName,
                Double.parseDouble(courseViewModel.getFullPrice(course, isStudyMaterialSelected, isBookSelected)));
        paymentBinding.titleView.setOnClickListener(new ActionClickListener(this, 3));
        ((android.view.View) paymentBinding.optionPanel).setOnClickListener(new DiscountApplyClickListener(this, itemType, itemId, 0));
        paymentBinding.chipPanel.setOnClickListener(new PaymentOptionClickListener(this, itemId, itemType, itemName, course,
                isStudyMaterialSelected, isBookSelected, activity));
        // No case of this screen buys through Google Play.
        paymentBinding.bottomPanel.setVisibility(android.view.View.GONE);
        paymentOptionsDialog.show();
    }

    /** Price of a course for a payment option: 0 the listed price, otherwise the installment amount. */
    public String getCoursePrice(CourseModel course, int option) {
        return option == 0 || AppUtils.isNullOrEmpty(course.getInstallmentAmount()) ? course.getPrice() : course.getInstallmentAmount();
    }
}
