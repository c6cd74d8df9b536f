/*
 * Payment-button click handler for two host screens. Kind 0 reads host as
 * GoogleDriveCourseActivity and model as GoogleDriveCourseModel; any other kind reads host as
 * StoreActivity and model as a price String. Both dismiss the host's payment dialog first. They
 * then convert the price with the host's payment view model and pass it to callPaymentApi,
 * together with the course id, item type, course name and the extra activity. The two hosts use
 * different argument lists.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.logging.Logger;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;

/**
 * Payment click listener shared by several activities; {@code kind} selects the host type.
 */
public final class CoursePaymentClickListener2 implements View.OnClickListener {

    public final int kind;
    public final PaymentActivity host;
    public final int courseId;
    public final int itemType;
    public final String courseName;
    /**
     * A GoogleDriveCourseModel for kind 0 and a price String otherwise; a mismatched type fails
     * the cast in onClick.
     */
    public final Object model;
    /**
     * Passed to callPaymentApi as its activity argument, separate from the host screen.
     */
    public final Activity activity;

    public CoursePaymentClickListener2(
            PaymentActivity host,
            int courseId,
            int itemType,
            String courseName,
            Object model,
            Activity activity,
            int kind
    ) {
        this.kind = kind;
        this.host = host;
        this.courseId = courseId;
        this.itemType = itemType;
        this.courseName = courseName;
        this.model = model;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity) host;
                int courseId = this.courseId;
                int itemType = this.itemType;
                String courseKey = this.courseName;
                GoogleDriveCourseModel courseModel = (GoogleDriveCourseModel) model;
                Activity hostActivity = this.activity;
                // The dialog is dismissed before the price is worked out and the payment call is
                // made.
                activity.paymentDialog.dismiss();
                CourseViewModel courseViewModel = activity.courseViewModel;
                GoogleDriveCourseActivity detailsActivity = activity.activity;
                PaymentViewModel paymentViewModel = activity.paymentViewModel;
                Logger.debug("getCourseAmount :" + courseModel.toString());
                String price;
                if (activity.paymentViewModel.getDiscount() == null) {
                    Logger.debug("getCourseAmount : ok");
                    price = courseModel.getPrice();
                } else {
                    Logger.debug("getCourseAmount :" + activity.paymentViewModel.getDiscount().toString());
                    price = courseModel.getPrice();
                }
                // The raw price string goes through getTransactionPrice, and the Drive variant
                // ends the call with three zero arguments.
                courseViewModel.callPaymentApi(detailsActivity, courseId, itemType, courseKey, paymentViewModel.getTransactionPrice(price), hostActivity, 0, 0, 0);
                break;
            }
            default: {
                StoreActivity activity = (StoreActivity) host;
                int courseId = this.courseId;
                int itemType = this.itemType;
                String courseKey = this.courseName;
                String price = (String) model;
                Activity hostActivity = this.activity;
                activity.bottomSheetDialog.dismiss();
                // The store variant passes activity.activity first and ends with a single zero
                // argument.
                activity.courseViewModel.callPaymentApi(activity.activity, courseId, itemType, courseKey, activity.paymentViewModel.getTransactionPrice(price), hostActivity, 0);
                break;
            }
        }
    }
}
