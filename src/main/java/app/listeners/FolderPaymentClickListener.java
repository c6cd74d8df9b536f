/*
 * Click handler for the folder course detail screen's payment sheet, built with the order being
 * paid for. Action 0 dismisses the payment dialog and hands the order to the checkout view model.
 * Any other action applies a coupon: it checks the coupon field, then asks the payment view model
 * for a discount using the field's text and the order's item type and id. An unset dialog or
 * binding ends in an exception that names it.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import android.app.Dialog;
import app.runtime.KotlinIntrinsics;
import app.ui.binding.PostItemBinding;

import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.PaymentViewModel;

public final class FolderPaymentClickListener implements View.OnClickListener {
    public final int action;
    public final FolderNewCourseDetailActivity activity;
    /**
     * Supplies the item type and item id for the discount request, and the whole order for
     * checkout.
     */
    public final CustomOrderModel orderModel;

    public FolderPaymentClickListener(FolderNewCourseDetailActivity activity, CustomOrderModel orderModel, int action) {
        this.action = action;
        this.activity = activity;
        this.orderModel = orderModel;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                FolderNewCourseDetailActivity detailActivity = activity;
                CustomOrderModel order = orderModel;
                KotlinIntrinsics.checkNotNullParameter(detailActivity, "this$0");
                KotlinIntrinsics.checkNotNullParameter(order, "$orderModel");
                Dialog paymentDialog = detailActivity.paymentDialog;
                // The dialog must have been created before this listener fires.
                if (paymentDialog == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                detailActivity.checkoutViewModel.initiatePayment(detailActivity, order);
                break;
            }
            default: {
                FolderNewCourseDetailActivity detailActivity = activity;
                CustomOrderModel order = orderModel;
                KotlinIntrinsics.checkNotNullParameter(detailActivity, "this$0");
                KotlinIntrinsics.checkNotNullParameter(order, "$orderModel");
                PostItemBinding binding = detailActivity.paymentsBinding;
                if (binding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // An empty coupon field shows a hint instead of requesting a discount
                if (androidx.appcompat.widget.a_2.b(binding.searchField) == 0) {
                    Toast.makeText(detailActivity, detailActivity.getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = detailActivity.paymentViewModel;
                    // The binding is read again and null-checked before the discount request is
                    // built.
                    PostItemBinding currentBinding = detailActivity.paymentsBinding;
                    if (currentBinding != null) {
                        // The request carries the coupon text, an empty second field, and the item
                        // type and id as strings; type 10 and id 42 become "10" and "42".
                        paymentViewModel.discount(detailActivity, new DiscountRequestModel(currentBinding.searchField.getText().toString(), "", String.valueOf(order.getItemType()), String.valueOf(order.getItemId())));
                        break;
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                }
                break;
            }
        }
    }
}
