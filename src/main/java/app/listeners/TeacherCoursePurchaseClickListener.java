package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;

/**
 * The pay row of the payment sheet a teacher's page opens for one of the teacher's Drive
 * courses: closes the sheet and creates the order for the course (the sheet's item type, set on
 * the activity) through the course view model, at the course price less any kept coupon.
 */
public final class TeacherCoursePurchaseClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int itemId;
    public final String title;
    public final GoogleDriveCourseModel course;
    public final Activity hostActivity;

    public TeacherCoursePurchaseClickListener(TeacherDetailsActivity activity, int itemId, String title,
                                              GoogleDriveCourseModel course, Activity hostActivity) {
        this.activity = activity;
        this.itemId = itemId;
        this.title = title;
        this.course = course;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onClick(View view) {
        activity.paymentSheet.dismiss();
        activity.courseViewModel.callPaymentApi(activity, itemId, activity.itemType, title,
                activity.discountViewModel.getTransactionPrice(course.getPrice()), hostActivity, 0);
    }
}
