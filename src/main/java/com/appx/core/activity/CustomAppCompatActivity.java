package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import app.callbacks.DiscountCallbacks;
import app.form.SessionManager;
import app.listeners.PaymentActivity;
import app.notification.PlayBillingHelper;
import app.ui.CourseDetailFragment3;
import app.ui.binding.PostItemBinding;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import java.util.HashMap;
import java.util.Map;

/** Base of the app's screens: the purchase plumbing that many screens share on top of PaymentActivity. */
public class CustomAppCompatActivity extends PaymentActivity implements DiscountCallbacks {
    public static final int ACTIVITY_ID = 0;
    public static final int REQUEST_CODE = 0;
    public static final int INIT_MARKER = 0;
    public static final int CLASS_INIT = 0;
    public static final int initMarker = 0;
    public static final int initFlag = 0;
    public CustomAppCompatActivity context;
    public SessionManager loginManager;
    public SharedPreferences sharedPreferences;
    public SharedPreferences appPreferences;
    public int isBookSelected;
    public int bookSelection;
    public Map<String, String> upsellItems = new HashMap<>();
    public PaymentViewModel discountHelper;
    public CourseViewModel paymentApiHelper;
    public PostItemBinding paymentsBinding;
    public PostItemBinding paymentBinding;
    public Dialog dialog;
    public Dialog upsellDialog;
    public Dialog upSellDialog;
    public Dialog paymentOptionsDialog;
    public PlayBillingHelper playBillingHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        loginManager = userSession;
        sharedPreferences = prefs;
        appPreferences = prefs;
        discountHelper = paymentViewModel;
        paymentApiHelper = courseViewModel;
        playBillingHelper = new PlayBillingHelper(this, this);
    }

    /** A coupon was applied: its discount is shown on the payment sheet, if one is open. */
    @Override
    public void onDiscountApplied(DiscountModel discount) {
        if (paymentsBinding != null) {
            bindDiscount(paymentsBinding, discount);
        }
    }

    /** Shows a fragment over the screen's content, keeping the current one on the back stack. */
    public void showFragment(Fragment fragment) {
        FragmentHost.replace(this, fragment);
    }

    /** Same as showFragment. */
    public void loadFragment(Fragment fragment) {
        showFragment(fragment);
    }

    /** Same as showFragment. */
    public void openFragment(Fragment fragment) {
        showFragment(fragment);
    }

    /**
     * Starts the checkout of an item through PaymentActivity.startCoursePayment. The price is in
     * rupees ("EMI - " prefixes are dropped) and is sent in paise.
     */
    public void startPayment(int itemId, int itemType, String itemName, String price, Activity activity,
                             int isBookSelected, int isStudyMaterialSelected, PaymentDetailsModel details) {
        double amount = 0;
        try {
            amount = Double.parseDouble(price == null ? "0" : price.replace("EMI - ", "").trim()) * 100;
        } catch (NumberFormatException ignored) {
        }
        startCoursePayment(activity, itemId, itemType, itemName, amount, isStudyMaterialSelected, isBookSelected);
    }

    /** Starts the checkout of a course at its listed price. */
    public void purchaseCourse(CourseModel course) {
        startPayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(),
                course.getPrice(), this, isBookSelected, 0,
                new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
    }

    /** Starts the checkout of a course under a pricing plan ("-1" for none). */
    public void purchaseCourse(CourseModel course, String planId) {
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        purchaseCourse(course);
    }
    /** Checkout with the price already in paise. */
    public void startPayment(int itemId, int itemType, String itemName, int amountInPaise, int isBookSelected,
                             int paymentOption, PaymentDetailsModel details) {
        startCoursePayment(this, itemId, itemType, itemName, amountInPaise, 0, isBookSelected);
    }
    /** Checkout of an item at a price in rupees ("EMI - " prefixes are dropped). */
    public void startPayment(int itemId, int itemType, String itemName, String price) {
        startPayment(itemId, itemType, itemName, price, this, 0, 0, null);
    }

    /** Same as the four-argument startPayment. */
    public void openPurchase(int itemId, int itemType, String itemName, String price) {
        startPayment(itemId, itemType, itemName, price);
    }
    /** Same as PaymentActivity.startCoursePayment: the price is the amount sent to checkout. */
    public void initiatePayment(Activity activity, int itemId, int itemType, String itemName, double price,
                                int isStudyMaterialSelected, int isBookSelected) {
        startCoursePayment(activity, itemId, itemType, itemName, price, isStudyMaterialSelected, isBookSelected);
    }

    /** Checkout of an item at a price in rupees, from this screen. */
    public void initiatePayment(int itemId, int itemType, String itemName, String price,
                                int isStudyMaterialSelected, int isBookSelected) {
        startPayment(itemId, itemType, itemName, price, this, isBookSelected, isStudyMaterialSelected, null);
    }
    /** Same as the eight-argument startPayment, for an item priced by its course. */
    public void startPayment(int itemId, int itemType, String itemName, CourseModel course, Activity activity,
                             int isBookSelected, int isStudyMaterialSelected, PaymentDetailsModel details) {
        startPayment(itemId, itemType, itemName, course.getPrice(), activity, isBookSelected, isStudyMaterialSelected, details);
    }

    /** Same as startPayment. */
    public void startPurchase(int itemId, int itemType, String itemName, String price, Activity activity,
                              int isBookSelected, int isStudyMaterialSelected, PaymentDetailsModel details) {
        startPayment(itemId, itemType, itemName, price, activity, isBookSelected, isStudyMaterialSelected, details);
    }

    /** Same as startPayment. */
    public void showPaymentDialog(int itemId, int itemType, String itemName, String price, Activity activity,
                                  int isBookSelected, int isStudyMaterialSelected, PaymentDetailsModel details) {
        startPayment(itemId, itemType, itemName, price, activity, isBookSelected, isStudyMaterialSelected, details);
    }

    /** Same as startPayment, for an item priced by its course. */
    public void showPaymentDialog(int itemId, int itemType, String itemName, CourseModel course, Activity activity,
                                  int isBookSelected, int isStudyMaterialSelected, PaymentDetailsModel details) {
        startPayment(itemId, itemType, itemName, course, activity, isBookSelected, isStudyMaterialSelected, details);
    }

    /** Opens a purchased course's tabs (MyCourseActivity reads these three extras). */
    public void openPaidCourse(String courseId, String testSeriesId, String isPurchased) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    /** Selects the course in the course view model, then opens it. */
    public void openPaidCourse(CourseModel course, String courseId, String testSeriesId, String isPurchased) {
        courseViewModel.setSelectedCourse(course);
        openPaidCourse(courseId, testSeriesId, isPurchased);
    }

    /** Same as openPaidCourse. */
    public void openCourse(String courseId, String testSeriesId, String isPurchased) {
        openPaidCourse(courseId, testSeriesId, isPurchased);
    }

    /** Same as openPaidCourse. */
    public void openCourse(CourseModel course, String courseId, String testSeriesId, String isPurchased) {
        openPaidCourse(course, courseId, testSeriesId, isPurchased);
    }

    /** Same as openPaidCourse. */
    public void openPurchasedCourse(String courseId, String testSeriesId, String isPurchased) {
        openPaidCourse(courseId, testSeriesId, isPurchased);
    }

    /** Same as openPaidCourse, for a purchased course. */
    public void openPurchasedCourse(String courseId, String testSeriesId) {
        openPaidCourse(courseId, testSeriesId, "1");
    }

    /** Same as openPaidCourse. */
    public void viewCourseContent(CourseModel course, String courseId, String testSeriesId, String isPurchased) {
        openPaidCourse(course, courseId, testSeriesId, isPurchased);
    }
    /** Same as openPaidCourse. */
    public void startCourseAccess(CourseModel course, String courseId, String testSeriesId, String isPurchased) {
        openPaidCourse(course, courseId, testSeriesId, isPurchased);
    }

    /** Same as openPaidCourse. */
    public void openCourseContent(CourseModel course, String courseId, String testSeriesId, String isPurchased) {
        openPaidCourse(course, courseId, testSeriesId, isPurchased);
    }

    /** Same as openPaidCourse. */
    public void startTestSeriesPurchase(String courseId, String testSeriesId, String isPurchased) {
        openPaidCourse(courseId, testSeriesId, isPurchased);
    }

    /** Starts the checkout of a course under a pricing plan. */
    public void startCoursePayment(CourseModel course, String planId) {
        purchaseCourse(course, planId);
    }

    /** Starts the checkout of a course under no plan. */
    public void startCoursePurchase(CourseModel course) {
        purchaseCourse(course, "-1");
    }

    /** Shows the details of the course selected in the course view model. */
    public void showSelectedCourse() {
        showFragment(new CourseDetailFragment3());
    }
}
