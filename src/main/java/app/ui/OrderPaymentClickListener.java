/*
 * Handles two clicks on CourseDetailFragment2's payment UI for one CustomOrderModel, chosen by the
 * action given to the constructor. Action 0 closes the payments dialog and starts payment for the
 * order through customPaymentViewModel. Any other action checks the coupon text in
 * paymentsBinding.searchField and asks paymentViewModel for a discount on that order.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.PaymentViewModel;

import app.ui.binding.PostItemBinding;
import android.app.Dialog;

public final class OrderPaymentClickListener implements View.OnClickListener {
    public final int action;
    public final CourseDetailFragment2 owner;
    public final CustomOrderModel orderModel;

    public void onClick(View view) {
        switch (action) {
            case 0: {
                CourseDetailFragment2 coursePurchaseFragment = this.owner;
                CustomOrderModel customOrderModel = this.orderModel;
                int i = CourseDetailFragment2.DEFAULT_VALUE;
                Dialog alertDialog = coursePurchaseFragment.paymentsDialog;
                // The dialog is closed first; only then do the owner fragment and the order go to
                // initiatePayment.
                alertDialog.dismiss();
                coursePurchaseFragment.customPaymentViewModel.initiatePayment(coursePurchaseFragment, customOrderModel);
                return;
            }
            default: {
                CourseDetailFragment2 coursePurchaseFragment2 = this.owner;
                CustomOrderModel customOrderModel2 = this.orderModel;
                int i2 = CourseDetailFragment2.DEFAULT_VALUE;
                PostItemBinding postItemBinding = coursePurchaseFragment2.paymentsBinding;
                // When a_2.b returns 0 for the search field, a toast with a resource message is
                // shown and no request is made.
                if (androidx.appcompat.widget.a_2.b(postItemBinding.searchField) == 0) {
                    Toast.makeText(coursePurchaseFragment2.requireContext(), coursePurchaseFragment2.getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    PaymentViewModel paymentViewModel = coursePurchaseFragment2.paymentViewModel;
                    PostItemBinding postItemBinding2 = coursePurchaseFragment2.paymentsBinding;
                    // Item type and id become strings through String.valueOf; for example, type 3
                    // and id 42 are sent as "3" and "42", along with the typed code and an empty
                    // string.
                    paymentViewModel.discount(coursePurchaseFragment2, new DiscountRequestModel(postItemBinding2.searchField.getText().toString(), "", String.valueOf(customOrderModel2.getItemType()), String.valueOf(customOrderModel2.getItemId())));
                    return;
                }
            }
        }
    }

    public OrderPaymentClickListener(CourseDetailFragment2 coursePurchaseFragment, CustomOrderModel customOrderModel, int i) {
        this.action = i;
        this.owner = coursePurchaseFragment;
        this.orderModel = customOrderModel;
    }
}
