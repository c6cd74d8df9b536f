/*
 * On click, checks the course screen's coupon field and either shows a coupon error toast or sends
 * a discount request for the screen's course through its payment view model.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.appx.core.R;
import com.appx.core.model.DiscountRequestModel;

public final class DiscountClickListener implements View.OnClickListener {

    public final CourseDetailsFragment fragment;

    public DiscountClickListener(CourseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // When this check on the coupon input returns true, only the toast is shown and no request
        // is sent.
        if (androidx.appcompat.widget.b_2.l(fragment.couponInput)) {
            Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.coupon_error), Toast.LENGTH_SHORT).show();
        } else {
            // The request carries the coupon text exactly as typed and the id of the fragment's
            // driveCourse.
            DiscountRequestModel discountRequestModel = new DiscountRequestModel(fragment.couponInput.getText().toString(), "", "6", fragment.driveCourse.getId());
            fragment.paymentViewModel2.discount(fragment.self, discountRequestModel);
        }
    }
}
