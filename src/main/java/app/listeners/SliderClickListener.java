/*
 * Handles three kinds of tap on FitAppSliderCourseActivity, chosen by the action given at
 * construction. Action 0 dismisses its dialog, and action 1 opens the test series of the
 * activity's course using its id, test series id and paid flag. Any other value submits the coupon
 * field for a discount.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.model.DiscountRequestModel;

public final class SliderClickListener implements View.OnClickListener {
    public final int action;
    public final FitAppSliderCourseActivity activity;

    public SliderClickListener(FitAppSliderCourseActivity fitAppSliderCourseActivity, int action) {
        this.action = action;
        this.activity = fitAppSliderCourseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.dialog.dismiss();
                return;
            case 1:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = this.activity;
                fitAppSliderCourseActivity.openTestSeries(fitAppSliderCourseActivity.courseModel.getId(), this.activity.courseModel.getTest_series_id(), this.activity.courseModel.getIsPaid());
                return;
            default:
                FitAppSliderCourseActivity fitAppSliderCourseActivity2 = this.activity;
                // When the check on the coupon field returns true, a toast with string 2132017398
                // is shown and no request is made. Otherwise a DiscountRequestModel carries the
                // coupon text, an empty string, "1" and the course id to viewModel.discount.
                if (androidx.appcompat.widget.b_2.l(fitAppSliderCourseActivity2.binding.couponInput)) {
                    Toast.makeText(this.activity.context, this.activity.getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
                } else {
                    fitAppSliderCourseActivity2.viewModel.discount(fitAppSliderCourseActivity2.context, new DiscountRequestModel(fitAppSliderCourseActivity2.binding.couponInput.getText().toString(), "", "1", fitAppSliderCourseActivity2.courseModel.getId()));
                    return;
                }
                return;
        }
    }
}
