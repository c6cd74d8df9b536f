package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import com.appx.core.model.CourseInstallationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.viewmodel.PaymentViewModel;

/** Course page opened from a slider; "id", "type", "url", "isSpecial", "isStudyPass" and "is_notification" arrive as extras. */
public class SliderCourseActivity extends CustomAppCompatActivity {
    public int addOnTotal;
    public BindingViews binding;
    public Dialog bottomSheetDialog;
    public CourseModel course;
    public CourseModel courseModel;
    public SliderCourseActivity hostActivity;
    public SliderCourseActivity activity;
    public CourseInstallationModel installmentModel;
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
        selectedCourse = courseViewModel.getSelectedCourseModel();
        viewModel = paymentViewModel;
    }


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public EditText couponInput;
    }
    /** Reloads the screen so the course shows its purchased state. */
    public void loadCourse(String courseId) {
        recreate();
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
