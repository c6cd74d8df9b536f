/*
 * Closes the payment dialog and starts a payment for the chosen price option, including the coupon
 * text.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.CourseActivity;

public final class PaymentClickListener implements View.OnClickListener {
    public final CourseActivity activity;
    public final String         priceLabel;
    public final int            courseId;
    public final int            type;

    public PaymentClickListener(CourseActivity activity, String priceLabel, int courseId, int type) {
        this.activity   = activity;
        this.priceLabel = priceLabel;
        this.courseId   = courseId;
        this.type       = type;
    }

    @Override
    public final void onClick(View view) {
        CourseActivity a = activity;
        String label       = priceLabel;
        int course    = courseId;
        int t         = type;
        a.paymentDialog.dismiss();
        // The "EMI - " prefix is removed before the price lookup, so "EMI - Plan A" looks up "Plan
        // A". The price string must parse as a long; otherwise NumberFormatException is thrown
        // after the dialog has already been dismissed.
        a.viewModel.initiatePayment(a, Long.parseLong(a.selectedCourse.getTransactionPrice(label.replace("EMI - ", ""))),
                course, t, a.binding.couponInput.getText().toString());
    }
}
