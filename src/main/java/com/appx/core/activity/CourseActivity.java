package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import androidx.activity.g_2;
import app.callbacks.ActionCallback2;
import app.form.AppUtils;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickRouter;
import app.listeners.CourseActionClickListener;
import app.listeners.CourseClickHandler;
import app.listeners.SwitchDismissListener;
import app.notification.PlayBillingHelper;
import app.ui.AllCourseFragment;
import app.ui.CourseDetailFragment3;
import app.ui.FreeCourseListFragment;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import java.util.HashMap;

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
        dialog = newFailedDialog();
        // The free-course tile asks for the free courses only.
        FragmentHost.show(this, savedInstanceState, getIntent().getBooleanExtra("is_paid_free_course", false)
                ? new FreeCourseListFragment() : new AllCourseFragment());
    }


    /** A declined payment is told in the failed dialog ({@link #dialog}), shown on the main thread. */
    @Override
    public void onPaymentError(String message) {
        runOnUiThread(new g_2(this, 7));
    }

    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public EditText couponInput;
    }
    /** Starts the checkout of a course. */
    public void openCheckout(CourseModel course) {
        purchaseCourse(course, "-1");
    }

    /** Buys a course under a pricing plan ("-1" for none): see selectPricePlan. */
    public void openPricingPlans(CourseModel course, String planId) {
        selectPricePlan(course, planId);
    }

    /** Starts the checkout of a course under no plan. */
    public void showPricingPlans(CourseModel course) {
        purchaseCourse(course, "-1");
    }

    /** Buys a course under a pricing plan ("-1" for none): see selectPricePlan. */
    public void startCoursePurchase(CourseModel course, String planId) {
        selectPricePlan(course, planId);
    }

    /**
     * Buy Now of a course row (CourseAdapter4) under a plan: the course's upsell sheet, else its
     * study material sheet, else its book sheet, else its payment sheet.
     */
    public void selectPricePlan(CourseModel course, String planId) {
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        isBookSelected = 0;
        bookSelection = 0;
        if (!AppUtils.isListEmpty(course.getUpSellModelList())) {
            upsellDialog = showUpsellSheet(course, upsellItems = new HashMap<>(), new ClickDispatcher(this, course, 2));
        } else if (AppUtils.hasStudyMaterial(course)) {
            showOfferSheet(course.getStudyMaterial(), true, sheet -> new CourseActionClickListener(this, sheet, course, 1),
                    sheet -> new ActionClickListener2(sheet, this, course, 0));
        } else if (AppUtils.hasBook(course)) {
            showOfferSheet(course.getBookModel(), false, sheet -> new CourseClickHandler(this, sheet, course, 1),
                    sheet -> new ClickDispatchListener(sheet, this, course, 0));
        } else {
            showPaymentDialog(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), course.getPrice(),
                    this, 0, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
        }
    }

    /**
     * The payment sheet of an item (paymentDialog): Apply coupon opens the coupon entry, Apply
     * checks the code, Pay online checks out, Pay with Google Play ends the billing connection; a
     * closed sheet forgets the stored price without GST.
     */
    @Override
    public void showPaymentDialog(int itemId, int itemType, String itemName, String price, Activity activity,
                                  int isBookSelected, int isStudyMaterialSelected, PaymentDetailsModel details) {
        paymentDialog = newPaymentSheet(details, itemName, Double.parseDouble(price));
        paymentsBinding.titleView.setOnClickListener(new ClickRouter(this, 7));
        ((android.view.View) paymentsBinding.optionPanel).setOnClickListener(view -> applyCoupon(itemType, itemId));
        paymentsBinding.chipPanel.setOnClickListener(view -> {
            paymentDialog.dismiss();
            startPayment(itemId, itemType, itemName, price, activity, isBookSelected, isStudyMaterialSelected, details);
        });
        paymentsBinding.bottomPanel.setOnClickListener(new ActionClickListener(this, 6));
        paymentDialog.setOnDismissListener(new SwitchDismissListener(this, 0));
        paymentDialog.show();
    }

    /** Opens the details of the course selected in the course view model. */
    public void openCourseDetail() {
        showFragment(new CourseDetailFragment3());
    }
}
