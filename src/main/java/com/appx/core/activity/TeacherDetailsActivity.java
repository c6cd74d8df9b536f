package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.listeners.ClickDispatcher;
import app.listeners.MultiActionClickListener;
import app.ui.TabbedPagerFragment;
import com.appx.core.model.TeacherPaidCourseModel;
import com.appx.core.viewmodel.PaymentViewModel;

/** A teacher's page (courses, practice, drive courses tabs); "teacher_id" arrives as an extra. The teacher page the course lists know as UpTeacherDetailsActivity (a course opens its details in it). */
public class TeacherDetailsActivity extends UpTeacherDetailsActivity {
    public static final int PHONE_FLAG = 0;
    public View discountApplyButton;
    public LinearLayout discountApplyLayout;
    public View discountCheckButton;
    public View discountCheckImage;
    public EditText discountCodeInput;
    public View discountDetailsLayout;
    public ImageView discountIcon;
    public LinearLayout discountLayout;
    public TextView discountStatusText;
    public View discountText;
    public PaymentViewModel discountViewModel;
    public View hiddenLayout;
    public int itemType;
    public Dialog paymentDialog;
    public LinearLayout paymentOptionLayout;
    public Dialog paymentSheet;
    public View promoAppliedMessage;
    public Dialog requestDialog;
    public TeacherPaidCourseModel selectedCourse;
    public TeacherDetailsActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discountViewModel = paymentViewModel;
        activity = this;
        setContentView(com.appx.core.R.layout.activity_teacher_details);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(com.appx.core.R.id.container, new TabbedPagerFragment(getIntent().getStringExtra("teacher_id")))
                    .commit();
        }
        findViewById(com.appx.core.R.id.teacher_request_demo).setOnClickListener(view -> openRequestDialog());
    }

    /**
     * The demo request dialog (the one dialog its buttons know as requestDialog and dialog): the
     * mobile number, sent by Request demo (ClickDispatcher kind 4), and Cancel (MultiActionClickListener
     * kind 1).
     */
    public void openRequestDialog() {
        requestDialog = dialog = new Dialog(this);
        requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestDialog.setContentView(com.appx.core.R.layout.dialog_request_input);
        EditText phoneInput = requestDialog.findViewById(com.appx.core.R.id.promo_edit_text);
        requestDialog.findViewById(com.appx.core.R.id.cancel_button).setOnClickListener(new ClickDispatcher(this, phoneInput, 4));
        requestDialog.findViewById(com.appx.core.R.id.confirm_button).setOnClickListener(new MultiActionClickListener(this, 1));
        requestDialog.show();
    }

    /** Same as openPurchasedCourse. */
    public void openTeacherCourse(String courseId, String testSeriesId) {
        openPurchasedCourse(courseId, testSeriesId);
    }

    /** Opens the selected Drive course of the teacher (its details, as GoogleDriveCourseActivity.openFolder does). */
    public void openTeacherFolder() {
        showFragment(new app.ui.CourseDetailsFragment(true));
    }

    /** Starts the checkout of the selected teacher course. */
    public void showSelectedTeacherCourse() {
        if (selectedCourse != null) {
            startPurchase(Integer.parseInt(selectedCourse.getId()), itemType, selectedCourse.getCourseName(),
                    selectedCourse.getPrice(), 0, 0);
        }
    }

    public void startPurchase(int itemId, int itemType, String itemName, String price, int isBookSelected, int isStudyMaterialSelected) {
        startPayment(itemId, itemType, itemName, price, this, isBookSelected, isStudyMaterialSelected, null);
    }
}
