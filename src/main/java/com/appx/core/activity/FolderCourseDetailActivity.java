package com.appx.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import app.form.AppUtils;
import app.listeners.ClickDispatchListener;
import app.listeners.CourseBuyClickListener;
import app.listeners.DialogDismissListener2;
import app.listeners.FolderBookSheetClickListener;
import app.listeners.FolderBookSheetFragmentClickListener;
import app.listeners.FolderCourseClickListener;
import app.listeners.ViewClickDispatcher;
import com.amplifyframework.devmenu.c_2;
import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.FolderCourseViewModel;

/**
 * Details of the selected folder course. Buy Now (behind the course's Aadhaar check) offers its
 * add-on courses, then its study material or book, then its payment sheet; Pay in installments
 * opens the course's installments; a bought course has View Course, which opens its tabs.
 */
public class FolderCourseDetailActivity extends CustomAppCompatActivity {
    public CourseModel courseModel;
    public android.app.Dialog paymentDialog;
    public int singleItemBookSelection;
    public ArrayMap upSellSelectedItems = new ArrayMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseModel = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        setContentView(R.layout.activity_folder_new_course_detail);
        ((TextView) findViewById(R.id.titleText)).setText(courseModel.getCourseName());
        ((TextView) findViewById(R.id.courseDetailDescription)).setText(courseModel.getCourseDescription());
        ((TextView) findViewById(R.id.priceText)).setText("\u20B9 " + courseModel.getPrice());
        Button buy = findViewById(R.id.buyButton);
        boolean bought = "1".equals(courseModel.getIsPaid());
        if (bought) {
            buy.setText(R.string.view_course);
            buy.setOnClickListener(new FolderCourseClickListener(this, 0));
        } else {
            buy.setText(R.string.buy_now_label);
            buy.setOnClickListener(new CourseBuyClickListener(this, 0));
        }
        View installments = findViewById(R.id.installmentsButton);
        installments.setVisibility(!bought && courseModel.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        installments.setOnClickListener(new c_2(this, 12));
    }

    /** Buy Now: the course's add-on courses (their sheet's Buy Now goes on), else straight on. */
    public void buyCourse() {
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        if (AppUtils.isListEmpty(courseModel.getUpSellModelList())) {
            buyCourse(courseModel);
            return;
        }
        upSellDialog = showUpsellSheet(courseModel, upSellSelectedItems = new ArrayMap(), new ViewClickDispatcher(this, courseModel, 1));
    }

    /**
     * The sheet of the course's study material (Skip or Add to order, both to the payment sheet)
     * or of its book (Skip to the payment sheet, Add to order to the book order's address form),
     * else the payment sheet.
     */
    public void buyCourse(CourseModel course) {
        boolean studyMaterial = AppUtils.hasStudyMaterial(course);
        if (!studyMaterial && !AppUtils.hasBook(course)) {
            purchaseCourse(course);
            return;
        }
        if (studyMaterial) {
            showOfferSheet(course.getStudyMaterial(), true, sheet -> new FolderBookSheetClickListener(sheet, this, course),
                    sheet -> new FolderBookSheetFragmentClickListener(sheet, this, course));
        } else {
            showOfferSheet(course.getBookModel(), false, sheet -> new FolderBookSheetClickListener(this, sheet, course),
                    sheet -> new FolderBookSheetFragmentClickListener(this, sheet, course));
        }
    }

    /**
     * The course's payment sheet: pay online, a coupon, EMI where the price is an EMI price,
     * Google Play where the app sells there.
     */
    @Override
    public void purchaseCourse(CourseModel course) {
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.FolderCourse.getKey(),
                course.getPrice(), String.valueOf(bookSelection), String.valueOf(singleItemBookSelection), course.getCourseName());
        customPaymentViewModel.setCurrentOrderModel(order);
        paymentDialog = newPaymentSheet(new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(),
                course.getCourseThumbnail()), course.getCourseName(), Double.parseDouble(course.getPrice().replace("EMI - ", "")));
        paymentDialog.setOnDismissListener(new DialogDismissListener2(this, 1));
        paymentsBinding.chipPanel.setOnClickListener(view -> {
            paymentDialog.dismiss();
            customPaymentViewModel.initiatePayment(this, order);
        });
        paymentsBinding.headerPanel.setVisibility(course.getPrice().startsWith("EMI - ") ? View.VISIBLE : View.GONE);
        paymentsBinding.headerPanel.setOnClickListener(new ClickDispatchListener(this, course, order));
        paymentsBinding.bottomPanel.setOnClickListener(new CourseBuyClickListener(this, 1));
        paymentsBinding.titleView.setOnClickListener(new FolderCourseClickListener(this, 1));
        ((View) paymentsBinding.optionPanel).setOnClickListener(view -> applyCoupon(order.getItemType(), order.getItemId()));
        paymentDialog.show();
    }
}
