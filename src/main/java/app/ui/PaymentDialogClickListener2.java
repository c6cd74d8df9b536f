/*
 * Handles clicks from a payment dialog of a FolderCoursesFragment, with the action value fixed at
 * construction choosing the branch. Action 0 dismisses the fragment's paymentDialog and then asks
 * its customPaymentViewModel to start payment for the order. Any other value reads the coupon text
 * from the fragment's paymentsBinding and asks paymentViewModel for a discount. The fragment's
 * fields are read at click time, not when the listener is built.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.a_2;

import app.ui.binding.PostItemBinding;
import android.app.Dialog;

import com.appx.core.R;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.PaymentViewModel;

public final class PaymentDialogClickListener2 implements View.OnClickListener {
    public final FolderCoursesFragment fragment;
    public final CustomOrderModel orderModel;
    /**
     * 0 selects the payment branch; every other value selects the coupon branch.
     */
    public final int action;

    @Override
    public final void onClick(View v) {
        // Action 0 starts the payment; any other action applies the entered coupon code.
        switch (action) {
            case 0: {
                FolderCoursesFragment fragment = this.fragment;
                CustomOrderModel orderModel = this.orderModel;
                Dialog dialog = fragment.paymentDialog;
                // The dialog is dismissed before payment starts.
                dialog.dismiss();
                fragment.customPaymentViewModel.initiatePayment(fragment, orderModel);
                return;
            }
            default: {
                FolderCoursesFragment fragment = this.fragment;
                CustomOrderModel orderModel = this.orderModel;
                PostItemBinding binding = fragment.paymentsBinding;
                // When a_2.b returns 0 for the search field, only a toast is shown and no discount
                // request is made.
                if (a_2.b(binding.searchField) == 0) {
                    Toast.makeText(fragment.requireContext(), fragment.getResources().getString(R.string.enter_coupon_code), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel model = fragment.paymentViewModel;
                    PostItemBinding currentBinding = fragment.paymentsBinding;
                    String couponCode = currentBinding.searchField.getText().toString();
                    // The item type and id are turned into strings; an item id of 42, for example,
                    // becomes "42".
                    String itemType = String.valueOf(orderModel.getItemType());
                    String itemId = String.valueOf(orderModel.getItemId());
                    // The request carries the coupon code, an empty second field, and the item
                    // type and id.
                    model.discount(fragment, new DiscountRequestModel(couponCode, "", itemType, itemId));
                }
                return;
            }
        }
    }

    /**
     * The references are stored, and the fragment's fields are looked up later, on each click.
     */
    public PaymentDialogClickListener2(FolderCoursesFragment ctx, CustomOrderModel orderModel, int action) {
        this.fragment = ctx;
        this.orderModel = orderModel;
        this.action = action;
    }
}
