/*
 * Payment button for a teacher's paid course. A click dismisses the payment sheet and takes the
 * price from the course model, choosing the field by whether a discount is set. It converts that
 * price with getTransactionPrice and calls the payment API with the course id, a fixed payment
 * type and the course key.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.logging.Logger;

import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.TeacherPaidCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;

public final class TeacherPaymentClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity teacherActivity;
    public final int courseId;
    /**
     * Always 1; the constructor takes no argument for it.
     */
    public final int paymentType;
    public final String courseKey;
    public final TeacherPaidCourseModel courseModel;
    public final Activity hostActivity;

    public TeacherPaymentClickListener(TeacherDetailsActivity teacherActivity, int courseId, String courseKey,
                                       TeacherPaidCourseModel courseModel, Activity hostActivity) {
        this.teacherActivity = teacherActivity;
        this.courseId = courseId;
        this.paymentType = 1;
        this.courseKey = courseKey;
        this.courseModel = courseModel;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onClick(View v) {
        TeacherDetailsActivity teacherActivity = this.teacherActivity;
        int courseId = this.courseId;
        int paymentType = this.paymentType;
        String courseKey = this.courseKey;
        TeacherPaidCourseModel courseModel = this.courseModel;
        Activity hostActivity = this.hostActivity;

        // The sheet is closed before the price is chosen and the payment call starts.
        teacherActivity.paymentSheet.dismiss();

        CourseViewModel courseViewModel = teacherActivity.courseViewModel;
        TeacherDetailsActivity detailsActivity = teacherActivity.activity;
        PaymentViewModel paymentViewModel = teacherActivity.paymentViewModel;
        String price;
        Logger.debug("getCourseAmount :" + courseModel.toString());
        // With a discount applied the MRP is charged instead of the listed price
        if (teacherActivity.paymentViewModel.getDiscount() == null) {
            Logger.debug("getCourseAmount : ok");
            price = courseModel.getPrice();
        } else {
            Logger.debug("getCourseAmount :" + teacherActivity.paymentViewModel.getDiscount().toString());
            price = courseModel.getMrp();
        }
        // The chosen string, for example the MRP when a discount exists, goes through
        // getTransactionPrice, and the call ends with three zero arguments.
        courseViewModel.callPaymentApi(detailsActivity, courseId, paymentType, courseKey, paymentViewModel.getTransactionPrice(price), hostActivity, 0, 0, 0);
    }
}
