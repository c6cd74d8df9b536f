/*
 * Handles a tap in a course payment bottom sheet by closing the sheet and passing course id, name,
 * price and a PaymentDetailsModel to the activity's O5 call. The mode given at construction picks
 * the branch. Mode 0 takes id and name from the captured CourseModel and resets K0 to 0 first. Any
 * other mode takes them from the activity's N field and sets J0 to 1 first. Both branches read the
 * price from N.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.appcompat.app.AppCompatDialog;

import java.util.Objects;

public final class CoursePaymentClickListener implements View.OnClickListener {
    public final int mode;
    public final FitAppSliderCourseActivity activity;
    public final BottomSheetDialog sheet;
    public final CourseModel course;

    public CoursePaymentClickListener(FitAppSliderCourseActivity appSliderCourseActivity, BottomSheetDialog sheet, final CourseModel courseModel, final int mode) {
        this.mode = mode;
        this.activity = appSliderCourseActivity;
        this.sheet = sheet;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                final FitAppSliderCourseActivity activity = this.activity;
                final AppCompatDialog alertDialog = this.sheet;
                final CourseModel courseModel = this.course;
                activity.K0 = 0;
                alertDialog.dismiss();
                // The price string must parse as a whole number, and it is multiplied by 100, so
                // "499" is sent as 49900; "499.5" would throw NumberFormatException. K0 is read
                // after being zeroed above, so 0 goes in that slot.
                activity.O5(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), Integer.parseInt(activity.N.getPrice()) * 100, 0, activity.K0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                break;
            default:
                final FitAppSliderCourseActivity activity2 = this.activity;
                final AppCompatDialog alertDialog2 = this.sheet;
                final CourseModel courseModel2 = this.course;
                final int i = FitAppSliderCourseActivity.Q0;
                Objects.requireNonNull(activity2);
                alertDialog2.dismiss();
                activity2.J0 = 1;
                // J0 is assigned before the call, so O5 receives 1 there, while K0 keeps whatever
                // the activity already holds. Only the PaymentDetailsModel fields come from the
                // captured CourseModel in this branch.
                activity2.O5(Integer.parseInt(activity2.N.getId()), 1, activity2.N.getCourseName(), Integer.parseInt(activity2.N.getPrice()) * 100, activity2.J0, activity2.K0, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getPriceWithoutGst(), courseModel2.getCourseThumbnail()));
                break;
        }
    }
}
