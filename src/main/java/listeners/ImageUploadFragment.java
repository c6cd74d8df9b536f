package listeners;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.EmiActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.model.CustomOrderModel;

/**
 * Payment options of the cart's payment sheet: kind 0 pays online, kind 1 pays in instalments.
 * Both close the sheet first.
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
        activity.paymentDialog.dismiss();
        switch (kind) {
            case 0:
                activity.startPayment(order.getItemId(), order.getItemType(), order.getItemName(), order.getPrice());
                return;
            case 1: {
                Intent intent = new Intent(activity, EmiActivity.class);
                intent.putExtra("itemId", String.valueOf(order.getItemId()));
                intent.putExtra("itemType", order.getItemType());
                activity.startActivity(intent);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
