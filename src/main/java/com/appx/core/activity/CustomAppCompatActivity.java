package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.CourseUpSellAdapter;
import app.callbacks.DiscountCallbacks;
import app.form.AppUtils;
import app.form.SessionManager;
import app.listeners.PaymentActivity;
import app.notification.PlayBillingHelper;
import app.ui.CourseDetailFragment3;
import app.ui.binding.BookSheetBinding;
import app.ui.binding.CardBinding;
import app.ui.binding.PostItemBinding;
import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.utils.FragmentHost;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/** Base of the app's screens: the purchase plumbing that many screens share on top of PaymentActivity. */
public class CustomAppCompatActivity extends PaymentActivity implements DiscountCallbacks, CourseUpSellAdapter.OnItemCheckListener {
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
    /** The add-ons ticked on the upsell sheet shown last (the screen's own map). */
    private Map<String, String> upsellChosen = upsellItems;
    public PaymentViewModel discountHelper;
    public CourseViewModel paymentApiHelper;
    public PostItemBinding paymentsBinding;
    public PostItemBinding paymentBinding;
    public Dialog dialog;
    public Dialog upsellDialog;
    public Dialog upSellDialog;
    public Dialog paymentOptionsDialog;
    public PlayBillingHelper playBillingHelper;
    public CardBinding upsellBinding;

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

    /**
     * The upsell sheet of a course: its add-ons, each one ticked going into chosen (id to discount
     * price: the screen's map that its Buy Now case reads) by onItemChecked, the total, and Buy Now
     * with the screen's listener. Returns the sheet for the screen's dialog field.
     */
    public BottomSheetDialog showUpsellSheet(CourseModel course, Map<String, String> chosen, View.OnClickListener buyNow) {
        upsellChosen = chosen;
        upsellBinding = CardBinding.inflate(getLayoutInflater());
        CourseUpSellAdapter adapter = new CourseUpSellAdapter(this, course, new ArrayMap<>());
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.BottomSheetStyle);
        sheet.setContentView(upsellBinding.getRoot());
        sheet.setCanceledOnTouchOutside(true);
        ((RecyclerView) upsellBinding.listView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) upsellBinding.listView).setAdapter(adapter);
        adapter.differ.submitList(course.getUpSellModelList());
        upsellBinding.titleView.setText("Total Price : \u20B9 " + course.getPrice());
        upsellBinding.iconView.setOnClickListener(buyNow);
        sheet.show();
        return sheet;
    }

    /** An add-on of the upsell sheet was ticked or unticked: the total follows. */
    @Override
    public void onItemChecked(CourseUpSellModel item, boolean isChecked, CourseModel course) {
        if (isChecked) {
            upsellChosen.put(item.getId(), item.getDiscountPrice());
        } else {
            upsellChosen.remove(item.getId());
        }
        upsellBinding.titleView.setText("Total Price : \u20B9 " + AppUtils.sumPriceWithAddOns(course, upsellChosen));
    }

    /**
     * The sheet offering a course's study material or book (its title, price and, for study
     * material, the struck price and the discounted one). Its buttons take the screen's cases for
     * the sheet: Skip (primaryButton) goes on without the item, Add to order (secondaryButton)
     * takes it.
     */
    public void showOfferSheet(CourseUpSellModel item, boolean discounted, Function<BottomSheetDialog, View.OnClickListener> skip,
                               Function<BottomSheetDialog, View.OnClickListener> add) {
        showOfferSheet(item.getTitle(), item.getPrice(), discounted ? item.getDiscountPrice() : null, item.getImage(), skip, add);
    }

    /** The same sheet for an item given by its title, price, discounted price (null: none) and image. */
    public void showOfferSheet(String title, String price, String discountPrice, String image,
                               Function<BottomSheetDialog, View.OnClickListener> skip, Function<BottomSheetDialog, View.OnClickListener> add) {
        BookSheetBinding binding = BookSheetBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.BottomSheetStyle);
        sheet.setContentView(binding.rootLayout);
        sheet.setCanceledOnTouchOutside(true);
        binding.titleText.setText(title);
        binding.priceText.setText(price);
        if (discountPrice != null) {
            binding.priceText.setPaintFlags(binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.discountPriceText.setText(discountPrice);
        } else {
            binding.discountPriceText.setVisibility(View.GONE);
            binding.discountImage.setVisibility(View.GONE);
        }
        AppUtils.loadImage(this, binding.itemImage, image);
        binding.primaryButton.setOnClickListener(skip.apply(sheet));
        binding.secondaryButton.setOnClickListener(add.apply(sheet));
        sheet.show();
    }

    /**
     * A new payment sheet (sheet_payment_options) of an item at a price, in paymentBinding and
     * paymentsBinding (where coupon answers land): the price details, Apply coupon (which the
     * screen's listener makes open the coupon entry, footerPanel) when discounts are on, pay online
     * unless it is off, Google Play where the app sells there (a screen without a listener for it
     * hides it). The screen sets the listeners and shows it.
     */
    public BottomSheetDialog newPaymentSheet(PaymentDetailsModel details, String itemName, double price) {
        paymentViewModel.resetDiscountModel();
        paymentBinding = paymentsBinding = PostItemBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(paymentBinding.getRootLayout());
        sheet.setCanceledOnTouchOutside(true);
        AppUtils.bindPaymentDetails(paymentBinding, details, itemName, price);
        if (paymentViewModel.isDiscountEnabled()) {
            paymentBinding.subtitleView.setText("");
            paymentBinding.searchField.setText("");
            paymentBinding.actionPanel.setVisibility(View.GONE);
            paymentBinding.titleView.setVisibility(View.VISIBLE);
        } else {
            paymentBinding.titleView.setVisibility(View.GONE);
        }
        paymentBinding.chipPanel.setVisibility(AppUtils.isOnlinePayDisabled() ? View.GONE : View.VISIBLE);
        paymentBinding.bottomPanel.setVisibility(AppUtils.isGooglePlayBillingEnabled() ? View.VISIBLE : View.GONE);
        return sheet;
    }

    /** The dialog that tells of a declined payment. */
    public androidx.appcompat.app.AlertDialog newFailedDialog() {
        return new androidx.appcompat.app.AlertDialog.Builder(this).setMessage(R.string.transaction_failed)
                .setPositiveButton(android.R.string.ok, null).create();
    }

    /** Apply on a payment sheet: the typed coupon is checked for the item; onDiscountApplied shows the answer. */
    public void applyCoupon(int itemType, int itemId) {
        String code = paymentsBinding.searchField.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(this, R.string.invalid_coupon_code, Toast.LENGTH_SHORT).show();
            return;
        }
        paymentViewModel.discount(this, new DiscountRequestModel(code, "", String.valueOf(itemType), String.valueOf(itemId)));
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
