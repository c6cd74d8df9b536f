/*
 * Payment button for the slider course screen. A click dismisses the payment dialog, then calls
 * the payment API with the activity's course model plus the course id, item type, source type and
 * amount captured when the listener was built.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.SliderCourseActivity;

public final class SliderPaymentClickListener implements View.OnClickListener {
    public final SliderCourseActivity activity;
    public final int courseId;
    public final int itemType;
    public final int sourceType;
    /**
     * All four values are fixed at construction, so later changes on the screen are not seen by an
     * existing listener.
     */
    public final int amount;

    public SliderPaymentClickListener(SliderCourseActivity activity, int courseId, int itemType, int sourceType, int amount) {
        this.activity = activity;
        this.courseId = courseId;
        this.itemType = itemType;
        this.sourceType = sourceType;
        this.amount = amount;
    }

    @Override
    public void onClick(View v) {
        SliderCourseActivity sliderActivity = activity;
        int courseId = this.courseId;
        int itemType = this.itemType;
        int sourceType = this.sourceType;
        int amount = this.amount;
        sliderActivity.paymentDialog.dismiss();
        sliderActivity.courseViewModel.callPaymentApi(sliderActivity.activity, sliderActivity.courseModel, 0, courseId, itemType, sourceType, amount, sliderActivity.hostActivity);
    }
}
