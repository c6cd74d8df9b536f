package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.GoogleDriveCourseModel;

/**
 * The pay row of the Drive course payment sheet (sheet_payment_options): closes the sheet and
 * creates the order for the course through the course view model, at the course price less any
 * coupon kept by the payment view model.
 */
public final class DriveCoursePurchaseClickListener implements View.OnClickListener {
    public final GoogleDriveCourseActivity activity;
    public final int itemId;
    public final int itemType;
    public final String title;
    public final GoogleDriveCourseModel course;
    public final Activity hostActivity;
    public final int couponApplied;

    public DriveCoursePurchaseClickListener(GoogleDriveCourseActivity activity, int itemId, int itemType, String title,
                                            GoogleDriveCourseModel course, Activity hostActivity, int couponApplied) {
        this.activity = activity;
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.course = course;
        this.hostActivity = hostActivity;
        this.couponApplied = couponApplied;
    }

    @Override
    public void onClick(View view) {
        // The sheet closes before the order is asked for.
        activity.paymentSheet.dismiss();
        activity.courseViewModel.callPaymentApi(activity, itemId, itemType, title,
                activity.paymentViewModel.getTransactionPrice(course.getPrice()), hostActivity, couponApplied);
    }
}
