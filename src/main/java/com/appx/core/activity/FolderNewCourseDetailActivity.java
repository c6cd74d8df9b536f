package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelProvider;
import android.app.Dialog;
import app.form.AppUtils;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatchListener;
import app.listeners.ClickDispatcher3;
import app.listeners.CourseActionClickListener;
import app.listeners.CourseClickHandler;
import app.listeners.DismissCleanupListener;
import app.listeners.FolderPaymentClickListener;
import com.amplifyframework.devmenu.ClickDispatcher;
import com.appx.core.R;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;

/**
 * Details of a folder course (newer layout) with its purchase sheet; "id", "type" and
 * "is_notification" arrive as extras. Buy Now offers the course's add-on courses, then its study
 * material or book, then opens its payment sheet; a bought course opens its contents.
 */
public class FolderNewCourseDetailActivity extends CustomAppCompatActivity {
    /** Creates the backend order of the picked item. */
    public CustomPaymentViewModel checkoutViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public Dialog paymentDialog;
    public int selectedBookIndex;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public CourseModel courseModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkoutViewModel = customPaymentViewModel;
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        setContentView(R.layout.activity_folder_new_course_detail);
        folderCourseViewModel.getFolderCourseById(getIntent().getStringExtra("id"), this::showCourse);
    }

    /** Shows the course with Buy Now while it is not bought (isPaid "0"), else View Course. */
    public void showCourse(CourseModel course) {
        if (course == null) {
            ((TextView) findViewById(R.id.titleText)).setText(R.string.no_data_found);
            return;
        }
        courseModel = course;
        ((TextView) findViewById(R.id.titleText)).setText(course.getCourseName());
        ((TextView) findViewById(R.id.courseDetailDescription)).setText(course.getCourseDescription());
        ((TextView) findViewById(R.id.priceText)).setText("\u20B9 " + course.getPrice());
        Button buy = findViewById(R.id.buyButton);
        if ("0".equals(course.getIsPaid())) {
            buy.setText(R.string.buy_now_label);
            buy.setOnClickListener(new ActionClickListener(this, 11));
        } else {
            buy.setText(R.string.view_course);
            buy.setOnClickListener(view -> viewCourse(course));
        }
    }

    /**
     * Starts the checkout of a course: its add-on courses first (their sheet's Buy Now comes back
     * here), then the sheet of its study material or of its book, else the payment sheet.
     */
    public void startPurchase(CourseModel course) {
        courseModel = course;
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        if (!AppUtils.isListEmpty(course.getUpSellModelList()) && upSellDialog == null) {
            showUpSells(course);
            return;
        }
        upSellDialog = null;
        if (AppUtils.hasStudyMaterial(course)) {
            showAddOnSheet(course, course.getStudyMaterial(), true);
        } else if (AppUtils.hasBook(course)) {
            showAddOnSheet(course, course.getBookModel(), false);
        } else {
            purchaseCourse(course);
        }
    }

    /** The add-on courses, each with its box; Buy Now keeps the ticked ones and goes on. */
    public void showUpSells(CourseModel course) {
        upSellDialog = showUpsellSheet(course, upSellSelectedItems = new ArrayMap<>(), new ClickDispatcher3(this, course, 2));
        // Closed without Buy Now, the add-ons are offered again on the next Buy Now.
        upSellDialog.setOnCancelListener(dialog -> upSellDialog = null);
    }

    /**
     * The study material's sheet (Skip or Add to order, both to the payment sheet) or the book's
     * (Skip to the payment sheet, Add to order to the address form of the book order).
     */
    public void showAddOnSheet(CourseModel course, CourseUpSellModel item, boolean studyMaterial) {
        if (studyMaterial) {
            showOfferSheet(item, true, sheet -> new ClickDispatchListener(sheet, this, course, 4),
                    sheet -> new CourseClickHandler(sheet, this, course, 6));
        } else {
            showOfferSheet(item, false, sheet -> new ActionClickListener2(sheet, this, course, 4),
                    sheet -> new CourseActionClickListener(this, sheet, course, 6));
        }
    }

    /** The course's payment sheet: pay online, a coupon, EMI where the price is an EMI price. */
    @Override
    public void purchaseCourse(CourseModel course) {
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.FolderCourse.getKey(),
                course.getPrice(), "0", String.valueOf(isBookSelected), course.getCourseName());
        checkoutViewModel.setCurrentOrderModel(order);
        paymentDialog = newPaymentSheet(new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(),
                course.getCourseThumbnail()), course.getCourseName(), Double.parseDouble(course.getPrice().replace("EMI - ", "")));
        paymentDialog.setOnDismissListener(new DismissCleanupListener(this, 1));
        paymentsBinding.headerPanel.setVisibility(course.getPrice().startsWith("EMI - ") ? View.VISIBLE : View.GONE);
        paymentsBinding.bottomPanel.setVisibility(View.GONE);
        paymentsBinding.chipPanel.setOnClickListener(new FolderPaymentClickListener(this, order, 0));
        paymentsBinding.headerPanel.setOnClickListener(new CourseClickHandler(this, course, order, 5));
        paymentsBinding.titleView.setOnClickListener(new ClickDispatcher(this, 12));
        ((View) paymentsBinding.optionPanel).setOnClickListener(new FolderPaymentClickListener(this, order, 1));
        paymentDialog.show();
    }

    /** The payment sheet after the study material's Skip, without it. */
    public void startCourse(CourseModel course) {
        isBookSelected = selectedBookIndex;
        purchaseCourse(course);
    }

    /** Opens a purchased course. */
    public void viewCourse(CourseModel course) {
        courseModel = course;
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
    }
}
