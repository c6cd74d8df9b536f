package app.listeners;

import android.view.View;

import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchasedCourseModel;

/**
 * The pay button of the "extend validity" sheet of a purchased course: the sheet closes and the
 * checkout starts at the course's extended validity price.
 */
public final class ExtendValidityListener implements View.OnClickListener {
    public final MyPurchaseActivity activity;
    public final int itemId;
    public final String courseName;
    public final PurchasedCourseModel course;

    public ExtendValidityListener(MyPurchaseActivity activity, int itemId, String courseName, PurchasedCourseModel course) {
        this.activity = activity;
        this.itemId = itemId;
        this.courseName = courseName;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        activity.bottomSheet.dismiss();
        activity.startPayment(itemId, PurchaseType.Course.getKey(), courseName, course.getExtendedValidityPrice(), activity,
                0, 0, new PaymentDetailsModel("0", null, course.getCourseThumbnail()));
    }
}
