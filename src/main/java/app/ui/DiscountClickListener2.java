/*
 * Handles two clicks in CourseDetailFragment's coupon flow, chosen by the action passed to the
 * constructor. Action 0 resets the discount state, builds a bottom sheet, stores its views in the
 * owner's fields and wires their clicks. Any other action reads the coupon field and sends a
 * discount request through the owner's paymentViewModel. The submit branch reads couponEditText,
 * which only action 0 assigns, so the sheet must be opened before a coupon can be applied.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.model.DiscountRequestModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DiscountClickListener2 implements View.OnClickListener {
    public final int action;
    public final CourseDetailFragment owner;

    public void onClick(View view) {
        int i = this.action;
        CourseDetailFragment obj = this.owner;
        switch (i) {
            case 0:
                CourseDetailFragment paymentDialogFragment = obj;
                // Resetting first clears any result left from an earlier coupon attempt before the
                // new sheet appears.
                paymentDialogFragment.paymentViewModel.resetDiscountModel();
                paymentDialogFragment.bottomSheet = new BottomSheetDialog(paymentDialogFragment.getActivity());
                paymentDialogFragment.bottomSheet.setContentView(2131558687);
                paymentDialogFragment.bottomSheet.setCanceledOnTouchOutside(true);
                // The sheet's views are kept on the owner, so the submit branch below can read
                // couponEditText on a later click.
                paymentDialogFragment.hintView = (TextView) paymentDialogFragment.bottomSheet.findViewById(2131361910);
                paymentDialogFragment.loadingLayout = (LinearLayout) paymentDialogFragment.bottomSheet.findViewById(2131362187);
                paymentDialogFragment.couponEditText = (EditText) paymentDialogFragment.bottomSheet.findViewById(2131362190);
                paymentDialogFragment.emptyLayout = (LinearLayout) paymentDialogFragment.bottomSheet.findViewById(2131364024);
                paymentDialogFragment.resultLayout = (LinearLayout) paymentDialogFragment.bottomSheet.findViewById(2131362315);
                paymentDialogFragment.statusIcon = (ImageView) paymentDialogFragment.bottomSheet.findViewById(2131362186);
                paymentDialogFragment.messageView = (TextView) paymentDialogFragment.bottomSheet.findViewById(2131362188);
                // The hint is visible only while the view model reports discounts as enabled.
                if (paymentDialogFragment.paymentViewModel.isDiscountEnabled()) {
                    paymentDialogFragment.hintView.setVisibility(View.VISIBLE);
                } else {
                    paymentDialogFragment.hintView.setVisibility(View.GONE);
                }
                paymentDialogFragment.hintView.setOnClickListener(new DialogClickHandler(paymentDialogFragment, 1));
                // The empty layout gets a listener of this class with action 1, so tapping it runs
                // the submit branch below.
                paymentDialogFragment.emptyLayout.setOnClickListener(new DiscountClickListener2(paymentDialogFragment, 1));
                ((LinearLayout) paymentDialogFragment.bottomSheet.findViewById(2131363413)).setOnClickListener(new PaymentDialogClickListener(paymentDialogFragment, 1));
                // show() is only called when the sheet is not already visible.
                if (!paymentDialogFragment.bottomSheet.isShowing()) {
                    paymentDialogFragment.bottomSheet.show();
                    return;
                }
                return;
            default:
                CourseDetailFragment paymentDialogFragment2 = obj;
                // When the b_2.l check on the coupon field returns true, a toast with a resource
                // message is shown and no request is sent.
                if (androidx.appcompat.widget.b_2.l(paymentDialogFragment2.couponEditText)) {
                    Toast.makeText(paymentDialogFragment2.getActivity(), paymentDialogFragment2.getActivity().getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request carries the typed coupon code, an empty string, a fixed "1" and the
                // selected course's id, with selfRef passed as the caller.
                paymentDialogFragment2.paymentViewModel.discount(paymentDialogFragment2.selfRef, new DiscountRequestModel(paymentDialogFragment2.couponEditText.getText().toString(), "", "1", paymentDialogFragment2.selectedCourse.getId()));
                return;
        }
    }

    public DiscountClickListener2(CourseDetailFragment paymentDialogFragment, int i) {
        this.action = i;
        this.owner = paymentDialogFragment;
    }
}
