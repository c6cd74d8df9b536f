/*
 * Handles clicks for an order shown by a FolderCourseFragment2, holding the fragment and the order
 * so either click path can act on both. One path closes the fragment's payment dialog and then
 * hands the order to the custom payment view model. The other reads the coupon text from the
 * fragment's binding and either shows a toast or sends a discount request built from that text and
 * the order.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.a_2;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.PaymentViewModel;

import android.app.Dialog;
import app.runtime.KotlinIntrinsics;
import app.ui.binding.PostItemBinding;

// Kind 0 starts the payment, any other kind applies the entered coupon.
public final class PaymentOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final FolderCourseFragment2 owner;
    public final CustomOrderModel order;
    public PaymentOptionClickListener(FolderCourseFragment2 owner, CustomOrderModel order, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                FolderCourseFragment2 customOrderFragment = owner;
                CustomOrderModel orderModel = order;
                int i = FolderCourseFragment2.DEFAULT_INDEX;
                KotlinIntrinsics.checkNotNullParameter(customOrderFragment, "this$0");
                KotlinIntrinsics.checkNotNullParameter(orderModel, "$orderModel");
                // The payment is started only after the dialog is dismissed; a null dialog ends
                // the click by throwing, so initiatePayment is never reached.
                Dialog alertDialog = customOrderFragment.paymentDialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                } else {
                    KotlinIntrinsics.throwUninitialized("paymentDialog");
                    throw null;
                }
                customOrderFragment.customPaymentViewModel.initiatePayment(customOrderFragment, orderModel);
                return;
            }
            default: {
                FolderCourseFragment2 customOrderFragment2 = owner;
                CustomOrderModel orderModel2 = order;
                int i2 = FolderCourseFragment2.DEFAULT_INDEX;
                KotlinIntrinsics.checkNotNullParameter(customOrderFragment2, "this$0");
                KotlinIntrinsics.checkNotNullParameter(orderModel2, "$orderModel");
                PostItemBinding postItemBinding = customOrderFragment2.paymentsBinding;
                if (postItemBinding == null) {
                    KotlinIntrinsics.throwUninitialized("paymentsBinding");
                    throw null;
                }
                // When this call on the coupon field returns 0, a toast is shown and no discount
                // request is sent.
                if (a_2.b(postItemBinding.searchField) == 0) {
                    Toast.makeText(customOrderFragment2.requireContext(), customOrderFragment2.getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = customOrderFragment2.paymentViewModel;
                    // The binding is read and checked again before the request is built, so a null
                    // binding throws rather than passing null on.
                    PostItemBinding currentBinding = customOrderFragment2.paymentsBinding;
                    if (currentBinding == null) {
                        KotlinIntrinsics.throwUninitialized("paymentsBinding");
                        throw null;
                    }
                    // The request carries the entered text, an empty second value, and the order's
                    // item type and id as strings; for example, type 3 and id 42 become "3" and
                    // "42".
                    paymentViewModel.discount(customOrderFragment2, new DiscountRequestModel(currentBinding.searchField.getText().toString(), "", String.valueOf(orderModel2.getItemType()), String.valueOf(orderModel2.getItemId())));
                }
                return;
            }
        }
    }
}
