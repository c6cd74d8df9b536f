/*
 * Click listener whose action is chosen by the type given at construction, and which works on a
 * CourseDetailFragment. Type 0 builds an input dialog on that fragment, shows it and wires its
 * confirm and cancel buttons. Every other type only makes the fragment's loading layout visible.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.Objects;

public final class DialogClickHandler implements View.OnClickListener {
    public final int type;
    public final CourseDetailFragment owner;

    public DialogClickHandler(CourseDetailFragment paymentDialogFragment, int type) {
        this.type = type;
        this.owner = paymentDialogFragment;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                CourseDetailFragment paymentDialogFragment = owner;
                Objects.requireNonNull(paymentDialogFragment);
                // A fresh dialog replaces spareDialog on every click. The fragment's
                // promoEditText, cancelButton and confirmButton fields are rebound to the new
                // dialog's views, so the listeners attached below reach them through the fragment.
                paymentDialogFragment.spareDialog = new Dialog(paymentDialogFragment.mainActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE. Together with the transparent
                // ColorDrawable(0) background, only the content layout is visible.
                paymentDialogFragment.spareDialog.requestWindowFeature(1);
                paymentDialogFragment.spareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                paymentDialogFragment.spareDialog.setContentView(2131558691);
                paymentDialogFragment.promoEditText = (EditText) paymentDialogFragment.spareDialog.findViewById(2131363130);
                paymentDialogFragment.cancelButton = (Button) paymentDialogFragment.spareDialog.findViewById(2131363774);
                paymentDialogFragment.confirmButton = (Button) paymentDialogFragment.spareDialog.findViewById(2131362042);
                paymentDialogFragment.spareDialog.show();
                paymentDialogFragment.confirmButton.setOnClickListener(new PaymentDialogClickListener(paymentDialogFragment, 0));
                paymentDialogFragment.cancelButton.setOnClickListener(new ClickActionListener(paymentDialogFragment, 10));
                return;
            default:
                owner.loadingLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
