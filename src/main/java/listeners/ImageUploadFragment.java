package listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.NewCartActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;

/**
 * Buttons of the cart's payment sheet: kind 0 closes the sheet and pays online the price after the
 * kept coupon; kind 1 applies the typed coupon to the order's item (an empty code only shows a
 * message).
 */
public final class ImageUploadFragment implements View.OnClickListener {
    public final NewCartActivity activity;
    public final CustomOrderModel order;
    public final int kind;

    public ImageUploadFragment(NewCartActivity activity, CustomOrderModel order, int kind) {
        this.activity = activity;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.paymentDialog.dismiss();
                activity.startPayment(order.getItemId(), order.getItemType(), order.getItemName(),
                        activity.paymentViewModel.getTransactionPrice(order.getPrice().replace("EMI - ", "")));
                return;
            case 1:
                if (androidx.appcompat.widget.a_2.b(activity.paymentsBinding.searchField) == 0) {
                    Toast.makeText(activity, activity.getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.paymentViewModel.discount(activity, new DiscountRequestModel(activity.paymentsBinding.searchField.getText().toString(),
                        "", String.valueOf(order.getItemType()), String.valueOf(order.getItemId())));
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
