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
import app.listeners.CourseClickHandler;
import app.listeners.FolderPaymentClickListener;
import app.ui.binding.PostItemBinding;
import com.amplifyframework.devmenu.ClickDispatcher;
import com.appx.core.R;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Details of a folder course (newer layout) with its purchase sheet; "id", "type" and
 * "is_notification" arrive as extras. Buy Now opens the payment sheet of the course; a bought
 * course opens its contents.
 */
public class FolderNewCourseDetailActivity extends CustomAppCompatActivity {
    /** Creates the backend order of the picked item. */
    public CustomPaymentViewModel checkoutViewModel;
    public FolderCourseViewModel folderCourseViewModel;
    public Dialog paymentDialog;
    public int selectedBookIndex;
    public ArrayMap<String, Integer> upSellSelectedItems = new ArrayMap<>();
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
            buy.setOnClickListener(view -> startCourse(course));
        }
    }

    /** Starts the checkout of a course. */
    public void startPurchase(CourseModel course) {
        purchaseCourse(course);
    }

    /** The course's payment sheet: pay online, a coupon, EMI where the price is an EMI price. */
    @Override
    public void purchaseCourse(CourseModel course) {
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.FolderCourse.getKey(),
                course.getPrice(), "0", String.valueOf(isBookSelected), course.getCourseName());
        checkoutViewModel.setCurrentOrderModel(order);
        paymentsBinding = PostItemBinding.inflate(getLayoutInflater());
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.getRootLayout());
        paymentDialog.setCanceledOnTouchOutside(true);
        paymentsBinding.headerPanel.setVisibility(course.getPrice().startsWith("EMI - ") ? View.VISIBLE : View.GONE);
        AppUtils.bindPaymentDetails(paymentsBinding, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(),
                course.getCourseThumbnail()), course.getCourseName(), Double.parseDouble(course.getPrice().replace("EMI - ", "")));
        paymentsBinding.chipPanel.setVisibility(AppUtils.isOnlinePayDisabled() ? View.GONE : View.VISIBLE);
        paymentsBinding.chipPanel.setOnClickListener(new FolderPaymentClickListener(this, order, 0));
        paymentsBinding.headerPanel.setOnClickListener(new CourseClickHandler(this, course, order, 5));
        paymentsBinding.titleView.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.titleView.setOnClickListener(new ClickDispatcher(this, 12));
        ((View) paymentsBinding.optionPanel).setOnClickListener(new FolderPaymentClickListener(this, order, 1));
        paymentDialog.show();
    }

    /** Opens a purchased course. */
    public void startCourse(CourseModel course) {
        courseModel = course;
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
    }
}
