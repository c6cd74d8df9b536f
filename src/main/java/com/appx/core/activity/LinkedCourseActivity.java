package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.CourseAdapter;
import app.callbacks.CourseCallback;
import app.form.AppUtils;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ClickRouter;
import app.listeners.CourseActionClickListener;
import app.listeners.LinkedCoursePaymentClickListener;
import app.listeners.ViewClickDispatcher;
import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.List;

/**
 * The linked courses tile ("title"): the courses with their buy actions; Buy opens the course's
 * add-ons or its study material or book where it has them, then the payment sheet, whose order is
 * created through the custom payment view model.
 */
public class LinkedCourseActivity extends CustomAppCompatActivity implements CourseCallback, CourseAdapter.CourseActionListener {
    public Dialog paymentDialog;
    /** Creates the backend order of the picked item. */
    public CustomPaymentViewModel paymentHandler;
    public ArrayMap upSellSelectedItems = new ArrayMap();
    public CourseModel courseModel;
    public CourseAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentHandler = customPaymentViewModel;
        setContentView(R.layout.activity_linked_course);
        ((TextView) findViewById(R.id.linked_course_title)).setText(getIntent().getStringExtra("title"));
        RecyclerView list = findViewById(R.id.linked_course_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseAdapter(this, true);
        list.setAdapter(adapter);
        courseViewModel.fetchAllCourses(this);
    }

    @Override
    public void showCourses(List<CourseModel> courses) {
        adapter.courses.clear();
        adapter.addCourses(courses);
    }

    @Override
    public void selectCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    /** Keeps the chosen course and opens its payment sheet. */
    public void onCourseSelected(CourseModel course) {
        courseModel = course;
        purchaseCourse(course);
    }

    /**
     * Buy: the add-ons sheet (Buy Now goes on with the ticked ones), or the study material or book
     * sheet (Skip without it, Add to order with the course), else the payment sheet.
     */
    @Override
    public void onBuyClicked(CourseModel course) {
        courseModel = course;
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        if (!AppUtils.isListEmpty(course.getUpSellModelList())) {
            upSellDialog = showUpsellSheet(course, upSellSelectedItems = new ArrayMap(), new ViewClickDispatcher(this, course, 3));
        } else if (AppUtils.hasStudyMaterial(course) || AppUtils.hasBook(course)) {
            boolean studyMaterial = AppUtils.hasStudyMaterial(course);
            showOfferSheet(studyMaterial ? course.getStudyMaterial() : course.getBookModel(), studyMaterial,
                    sheet -> new ActionClickListener2(sheet, this, course, 5), sheet -> new CourseActionClickListener(sheet, this, course));
        } else {
            purchaseCourse(course);
        }
    }

    /**
     * The payment sheet of the course: pay online, apply a coupon to its order first, pay later
     * where the course has installments, Google Play where the app sells there.
     */
    @Override
    public void purchaseCourse(CourseModel course) {
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.Course.getKey(),
                course.getPrice(), "0", String.valueOf(isBookSelected), course.getCourseName());
        BottomSheetDialog sheet = newPaymentSheet(new PaymentDetailsModel(course.getPriceKicker(),
                course.getPriceWithoutGst(), course.getCourseThumbnail()), course.getCourseName(), Double.parseDouble(course.getPrice()));
        paymentDialog = sheet;
        String installment = course.getInstallmentAmount();
        paymentsBinding.headerPanel.setVisibility(AppUtils.isNullOrEmpty(installment) || "-1".equals(installment)
                || "0".equals(installment) ? View.GONE : View.VISIBLE);
        paymentsBinding.headerPanel.setOnClickListener(new ActionClickListener2(this, course, order, 6));
        paymentsBinding.bottomPanel.setOnClickListener(new ActionClickListener(this, 15));
        paymentsBinding.chipPanel.setOnClickListener(new LinkedCoursePaymentClickListener(this, order, 0));
        paymentsBinding.titleView.setOnClickListener(new ClickRouter(this, 14));
        ((View) paymentsBinding.optionPanel).setOnClickListener(new LinkedCoursePaymentClickListener(this, order, 1));
        sheet.show();
    }

    /** A purchased course (or its details) opens the course's page. */
    @Override
    public void onDetailsClicked(CourseModel course) {
        openPaidCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
    }

    @Override
    public void onEnrollClicked(CourseModel course) {
        buyCourse(course.getId());
    }

    @Override
    public void onShareClicked(CourseModel course) {
        openLink(course.getCourseName());
    }
}
