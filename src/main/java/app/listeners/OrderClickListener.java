/*
 * Handles the order buttons of purchase sheets, where kind picks the action. Kind 1 is built with
 * the first constructor and pays on an UpTeacherDetailsActivity. Kind 3 is built from a
 * CustomOrderModel and passes the tap on to ClickDispatcher.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.CustomOrderModel;

/**
 * Order buttons of purchase sheets. Kind 1: "generate order" on a teacher course's sheet pays
 * for the item; kind 3: the cart sheet's pay-later row, the cart's pay-later checkout
 * (ClickDispatcher kind 3).
 */
public final class OrderClickListener implements View.OnClickListener {
    /**
     * For kind 1 this must be an UpTeacherDetailsActivity, since onClick casts it. For kind 3 it
     * is passed on to ClickDispatcher unchanged.
     */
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
        // This constructor has no order. Kind 3 would hand ClickDispatcher a null order.
        this.order = null;
        this.kind = kind;
    }

    /**
     * Copies item id, type, name and price out of the order, so order must not be null. The
     * activity field stays null with this constructor.
     */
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
                // The sheet is closed only if one was created. The payment starts either way.
                if (host.bottomSheetDialog != null) {
                    host.bottomSheetDialog.dismiss();
                }
                host.startPayment(itemId, itemType, title, price);
                return;
            }
            case 3:
                // The same target and order go to ClickDispatcher kind 3, which does the cart's
                // pay-later work.
                new ClickDispatcher(target, order, 3).onClick(view);
                return;
            default:
                // Any kind other than 1 or 3 fails on the first tap, not at construction.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
