package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import app.form.AppUtils;
import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickRouter;
import app.listeners.CourseActionClickListener;
import app.listeners.DialogDismissListener2;
import app.listeners.ItemClickListener;
import app.listeners.SliderCourseClickListener;
import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.HashMap;

/**
 * Course page opened from a slider, a popup or a notification; "id", "type", "url", "isSpecial",
 * "isStudyPass" and "is_notification" arrive as extras. The course named by "id" is loaded and
 * shown. Buy Now opens its add-ons sheet or its book sheet where it has them, else its payment
 * sheet.
 */
public class SliderCourseActivity extends CustomAppCompatActivity {
    public int addOnTotal;
    public BindingViews binding;
    public Dialog bottomSheetDialog;
    public CourseModel course;
    public CourseModel courseModel;
    public SliderCourseActivity hostActivity;
    public SliderCourseActivity activity;
    /** The course whose installments the installment screen shows (COURSE_INSTALLMENT_MODEL). */
    public CourseModel installmentModel;
    public Dialog paymentDialog;
    public int paymentOption;
    /** The course this screen sells, as selected in the course view model. */
    public CourseModel selectedCourse;
    public PaymentViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        activity = this;
        viewModel = paymentViewModel;
        setContentView(R.layout.activity_slider_course);
        loadCourse(getIntent().getStringExtra("id"));
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public EditText couponInput;
    }

    /** Loads the course and shows it (after a purchase too, so it shows its purchased state). */
    public void loadCourse(String courseId) {
        courseViewModel.fetchCourseById(courseId, loaded -> {
            course = courseModel = selectedCourse = installmentModel = loaded;
            courseViewModel.setSelectedCourse(loaded);
            ((TextView) findViewById(R.id.slider_course_name)).setText(loaded.getCourseName());
            ((TextView) findViewById(R.id.slider_course_description)).setText(loaded.getCourseDescription());
            ((TextView) findViewById(R.id.slider_course_price)).setText(AppUtils.formatRupee(Double.parseDouble(loaded.getPrice())));
            findViewById(R.id.slider_buy_button).setOnClickListener(view -> buy());
        }, () -> {
            Toast.makeText(this, R.string.no_data_found, Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    /**
     * Buy Now: the add-ons sheet (Buy Now pays with the ticked ones), or the book sheet (Skip to the
     * checkout without the book, Add to order to an address), else the payment sheet.
     */
    public void buy() {
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        if (!AppUtils.isListEmpty(course.getUpSellModelList())) {
            upsellDialog = showUpsellSheet(course, upsellItems = new HashMap<>(), new ClickDispatcher3(this, course, 5));
        } else if (AppUtils.hasBook(course)) {
            showOfferSheet(course.getBookModel(), false, sheet -> new ActionClickListener2(sheet, this, course, 9),
                    sheet -> new CourseActionClickListener(this, sheet, course, 11));
        } else {
            showPaymentSheet();
        }
    }

    /**
     * The payment sheet of the course: pay online, its installments when it has them, a coupon
     * (Apply coupon opens its entry, Apply checks it), Google Play where the app sells there, and
     * Close.
     */
    public void showPaymentSheet() {
        BottomSheetDialog sheet = newPaymentSheet(new PaymentDetailsModel(course.getPriceKicker(),
                course.getPriceWithoutGst(), course.getCourseThumbnail()), course.getCourseName(), Double.parseDouble(course.getPrice()));
        bottomSheetDialog = paymentDialog = dialog = sheet;
        String installment = course.getInstallmentAmount();
        paymentsBinding.headerPanel.setVisibility(AppUtils.isNullOrEmpty(installment) || "-1".equals(installment)
                || "0".equals(installment) ? View.GONE : View.VISIBLE);
        paymentsBinding.headerPanel.setOnClickListener(new ClickRouter(new SliderCourseInstallmentHandler(this), 25));
        paymentsBinding.chipPanel.setOnClickListener(new ClickDispatcher3(this, sheet, 4));
        paymentsBinding.titleView.setOnClickListener(view -> paymentsBinding.footerPanel.setVisibility(View.VISIBLE));
        binding = new BindingViews();
        binding.couponInput = paymentsBinding.searchField;
        ((View) paymentsBinding.optionPanel).setOnClickListener(new ItemClickListener(this, PurchaseType.Course.getKey(), 3));
        paymentsBinding.bottomPanel.setOnClickListener(new SliderCourseClickListener(this, 1));
        View close = paymentsBinding.getRootLayout().findViewById(R.id.payment_sheet_close);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(new SliderCourseClickListener(this, 0));
        sheet.setOnDismissListener(new DialogDismissListener2(this, 2));
        sheet.show();
    }

    /** Checkout of the course at its listed price, with add-ons already counted in paise. */
    public void startPayment(int itemId, int itemType, int addOnAmount, int isBookSelected, PaymentDetailsModel details) {
        CourseModel current = course != null ? course : courseModel;
        startPayment(itemId, itemType, current == null ? "" : current.getCourseName(),
                current == null ? "0" : current.getPrice(), this, isBookSelected, 0, details);
    }

    /** Same as the five-argument startPayment. */
    public void startPurchase(int itemId, int itemType, int addOnAmount, int isBookSelected, PaymentDetailsModel details) {
        startPayment(itemId, itemType, addOnAmount, isBookSelected, details);
    }
}
