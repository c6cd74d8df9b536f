package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ui.CourseDetailFragment;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TeacherPaidCourseModel;
import com.appx.core.viewmodel.PaymentViewModel;

/** A teacher's profile (newer layout) with paid courses. */
public class UpTeacherDetailsActivity extends CustomAppCompatActivity {
    public Dialog bottomSheetDialog;
    public Dialog callbackDialog;
    public ImageView couponCloseIcon;
    public LinearLayout couponLayout;
    public PaymentViewModel discountViewModel;
    public View offersText;
    public EditText promoCodeInput;
    public int purchaseMode;
    public LinearLayout validLayout;
    public TextView validText;
    public LinearLayout validateCouponLayout;
    public TeacherPaidCourseModel selectedCourse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        discountViewModel = paymentViewModel;
    }

    /** Starts the checkout of the selected course. */
    public void startPurchase() {
        if (selectedCourse != null) {
            startPayment(Integer.parseInt(selectedCourse.getId()), PurchaseType.Course.getKey(), selectedCourse.getCourseName(),
                    selectedCourse.getPrice(), this, 0, 0, null);
        }
    }

    /** Same as startPurchase. */
    public void onCourseSelected() {
        startPurchase();
    }

    /** Opens the selected teacher course's details (TeacherCourseAdapter). */
    public void openCourseDetails() {
        showFragment(new CourseDetailFragment(true));
    }

    /** Opens the details of the course selected in a course list (CourseAdapter4: its CourseModel). */
    public void openCourseDetail() {
        startActivity(new Intent(this, CourseDetailActivity.class));
    }

    /** Opens a purchased teacher course. */
    public void openPaidTeacherCourse(String courseId, String testSeriesId, String isPaid) {
        openPaidCourse(courseId, testSeriesId, isPaid);
    }

    /** Opens a purchased course. */
    public void openPaidCourse(String courseId, String testSeriesId, String isPaid) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }
}
