package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.EmiActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.CustomOrderModel;

/**
 * Order buttons of purchase sheets. Kind 1: "generate order" on a teacher course's sheet pays
 * for the item; kind 3: the cart's instalment option.
 */
public final class OrderClickListener implements View.OnClickListener {
    public final Object target;
    public final int itemId;
    public final int itemType;
    public final String title;
    public final String price;
    public final Activity activity;
    public final CustomOrderModel order;
    public final int kind;

    public OrderClickListener(UpTeacherDetailsActivity target, int itemId, int itemType, String title, String price,
                              Activity activity, int kind) {
        this.target = target;
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.price = price;
        this.activity = activity;
        this.order = null;
        this.kind = kind;
    }

    public OrderClickListener(Object target, CustomOrderModel order, int kind) {
        this.target = target;
        this.itemId = order.getItemId();
        this.itemType = order.getItemType();
        this.title = order.getItemName();
        this.price = order.getPrice();
        this.activity = null;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                UpTeacherDetailsActivity host = (UpTeacherDetailsActivity) target;
                if (host.bottomSheetDialog != null) {
                    host.bottomSheetDialog.dismiss();
                }
                host.startPayment(itemId, itemType, title, price);
                return;
            }
            case 3: {
                NewCartActivity host = (NewCartActivity) target;
                host.paymentDialog.dismiss();
                Intent intent = new Intent(host, EmiActivity.class);
                intent.putExtra("itemId", String.valueOf(itemId));
                intent.putExtra("itemType", itemType);
                host.startActivity(intent);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
