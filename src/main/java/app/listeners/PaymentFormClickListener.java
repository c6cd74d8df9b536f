/*
 * Handles two buttons on the payment form screen, chosen by type: 0 confirms the payment and any
 * other value applies a discount code. Both paths read the activity's paymentDialog,
 * paymentsBinding and customOrderModel fields. If the first two are unset, the Kotlin runtime
 * throws UninitializedPropertyAccessException, and if customOrderModel is null, checkNotNull
 * throws a NullPointerException. The payment or discount request then goes to the matching view
 * model, with the activity as context.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.PaymentViewModel;

import app.ui.binding.PostItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentFormClickListener implements View.OnClickListener {
    public final int type;
    public final PaymentFormActivity activity;

    public PaymentFormClickListener(PaymentFormActivity paymentFormActivity, int type) {
        this.type = type;
        this.activity = paymentFormActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PaymentFormActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // paymentDialog must already have been created; if it is null, the code reaches
                // the throw below.
                Dialog paymentDialog = this$0.paymentDialog;
                if (paymentDialog != null) {
                    paymentDialog.dismiss();
                    CustomOrderModel customOrderModel = this$0.customOrderModel;
                    // The dialog has already been dismissed when this check runs, so a null order
                    // model throws with the dialog closed and no payment started.
                    Intrinsics.checkNotNull(customOrderModel);
                    this$0.customPaymentViewModel.initiatePayment(this$0, customOrderModel);
                    return;
                }
                // The helper always throws. The following throw null is never reached and only
                // marks the branch as ending.
                Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                throw null;
            default:
                PaymentFormActivity this$02 = this.activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                PostItemBinding postItemBinding = this$02.paymentsBinding;
                if (postItemBinding != null) {
                    // Show an error instead of applying an empty discount code.
                    if (androidx.appcompat.widget.a_2.b(postItemBinding.searchField) == 0) {
                        Toast.makeText(this$02, this$02.getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    PaymentViewModel paymentViewModel = this$02.paymentViewModel;
                    // The same paymentsBinding field is read and null-checked again before its
                    // text is used.
                    PostItemBinding postItemBinding2 = this$02.paymentsBinding;
                    if (postItemBinding2 != null) {
                        String code = postItemBinding2.searchField.getText().toString();
                        CustomOrderModel customOrderModel = this$02.customOrderModel;
                        Intrinsics.checkNotNull(customOrderModel);
                        // The order's item type and id are sent as strings, and the second request
                        // field stays empty. For example, itemType 3 and itemId 120 give "3" and
                        // "120".
                        String valueOf = String.valueOf(customOrderModel.getItemType());
                        CustomOrderModel customOrderModel2 = this$02.customOrderModel;
                        Intrinsics.checkNotNull(customOrderModel2);
                        paymentViewModel.discount(this$02, new DiscountRequestModel(code, "", valueOf, String.valueOf(customOrderModel2.getItemId())));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
        }
    }
}
