/*
 * Handles two clicks on LinkedCourseActivity for one order. Action 0 closes the payment dialog and
 * starts payment for the order. Any other action sends the code typed in the search field to the
 * payment view model as a discount request for that order's item type and id. If the field is
 * empty, it only shows a message.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.PaymentViewModel;

public final class LinkedCoursePaymentClickListener implements View.OnClickListener {
    public final LinkedCourseActivity activity;
    public final CustomOrderModel orderModel;

    public final int action;

    public LinkedCoursePaymentClickListener(LinkedCourseActivity activity, CustomOrderModel orderModel, int index) {
        this.action = index;
        this.activity = activity;
        this.orderModel = orderModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The dialog is dismissed before payment starts, so it is not left open behind the
                // payment flow.
                activity.paymentDialog.dismiss();
                activity.paymentHandler.initiatePayment(activity, orderModel);
                break;
            default:
                // An empty discount code only shows a message
                if (androidx.appcompat.widget.a_2.b(activity.paymentsBinding.searchField) == 0) {
                    // Shows a string resource from the activity as a short toast.
                    Toast.makeText(activity, activity.getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel model = activity.paymentViewModel;
                    String code = activity.paymentsBinding.searchField.getText().toString();
                    // Item type and id are turned into strings for the request, which puts an
                    // empty string in its second slot.
                    String itemType = String.valueOf(orderModel.getItemType());
                    String itemId = String.valueOf(orderModel.getItemId());
                    model.discount(activity, new DiscountRequestModel(code, "", itemType, itemId));
                }
                break;
        }
    }
}
