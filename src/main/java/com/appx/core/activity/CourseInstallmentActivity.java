package com.appx.core.activity;

import android.app.Dialog;
import app.ui.binding.PostItemBinding;
import com.appx.core.model.CourseInstallationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import java.util.ArrayList;

/** Installments of a course, picked and paid one or more at a time. */
public class CourseInstallmentActivity extends CustomAppCompatActivity {
    public Dialog bottomSheetDialog;
    public CourseModel courseModel;
    public int lastPaidInstallmentNo;
    public ArrayList<CourseInstallationModel> selectedInstallments = new ArrayList<>();
    public PostItemBinding paymentDialogBinding;

    /** Pays the selected installments: their sum is checked out for the course. */
    public static void openInstallments(CourseInstallmentActivity activity) {
        if (activity.courseModel == null || activity.selectedInstallments.isEmpty()) {
            return;
        }
        double total = 0;
        for (CourseInstallationModel installment : activity.selectedInstallments) {
            total += installment.getInsPrice();
        }
        activity.startPayment(Integer.parseInt(activity.courseModel.getId()), PurchaseType.Course.getKey(),
                activity.courseModel.getCourseName(), String.valueOf(total), activity, 0, 0,
                new PaymentDetailsModel(activity.courseModel.getPriceKicker(), activity.courseModel.getPriceWithoutGst(),
                        activity.courseModel.getCourseThumbnail()));
    }
}
