/*
 * Handles coupon and payment buttons on four course screens; mode chooses both the screen type the
 * target is cast to and the action. Mode 0, mode 2 and any value above 2 run the same coupon flow:
 * a check on the search field either shows an error toast or sends a discount request for the
 * typed code with the course and batch ids. Mode 1 instead closes CourseDetailActivity's payment
 * dialog and calls the payment API for the same ids. The target must match the mode, or the cast
 * throws ClassCastException.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.DiscountRequestModel;

public final class DiscountApplyClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentActivity target;
    /**
     * Both ids are sent as decimal strings, so 42 becomes "42".
     */
    public final int courseId;
    public final int batchId;

    public DiscountApplyClickListener(PaymentActivity target, int courseId, int batchId, int mode) {
        this.mode = mode;
        this.target = target;
        this.courseId = courseId;
        this.batchId = batchId;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                CategorizedCourseActivity paymentActivity = (CategorizedCourseActivity) target;
                int courseId = this.courseId;
                int batchId = this.batchId;
                // When this check on the search field returns true, no request is sent and only
                // the string-resource message is shown.
                if (androidx.appcompat.widget.b_2.l(paymentActivity.paymentBinding.searchField)) {
                    Toast.makeText(paymentActivity.context, paymentActivity.getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
                } else {
                    // The second request field is always the empty string here; the code is the
                    // text in searchField as typed, with no trimming.
                    paymentActivity.paymentViewModel.discount(paymentActivity.context, new DiscountRequestModel(paymentActivity.paymentBinding.searchField.getText().toString(), "", String.valueOf(courseId), String.valueOf(batchId)));
                }
            }
            case 1 -> {
                CourseDetailActivity paymentActivity2 = (CourseDetailActivity) target;
                int courseId = this.courseId;
                int batchId = this.batchId;
                paymentActivity2.paymentDialog.dismiss();
                // No coupon text is read on this path; the 0 argument and both ids go straight to
                // callPaymentApi after the dialog is dismissed.
                paymentActivity2.paymentViewModel.callPaymentApi(paymentActivity2.context, paymentActivity2.paymentListener, 0, courseId, batchId);
            }
            case 2 -> {
                ExampurStyleCourseActivity paymentActivity3 = (ExampurStyleCourseActivity) target;
                int courseId = this.courseId;
                int batchId = this.batchId;
                if (androidx.appcompat.widget.b_2.l(paymentActivity3.paymentBinding.searchField)) {
                    Toast.makeText(paymentActivity3.context, paymentActivity3.getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
                } else {
                    paymentActivity3.paymentViewModel.discount(paymentActivity3.context, new DiscountRequestModel(paymentActivity3.paymentBinding.searchField.getText().toString(), "", String.valueOf(courseId), String.valueOf(batchId)));
                }
            }
            default -> {
                MainActivity paymentActivity4 = (MainActivity) target;
                int courseId = this.courseId;
                int batchId = this.batchId;
                if (androidx.appcompat.widget.b_2.l(paymentActivity4.paymentBinding.searchField)) {
                    // MainActivity is passed itself as the Context here, where the other screens
                    // pass their context field.
                    Toast.makeText(paymentActivity4, paymentActivity4.getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
                } else {
                    paymentActivity4.paymentViewModel.discount(paymentActivity4, new DiscountRequestModel(paymentActivity4.paymentBinding.searchField.getText().toString(), "", String.valueOf(courseId), String.valueOf(batchId)));
                }
            }
        }
    }
}
