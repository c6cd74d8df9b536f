package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.model.DiscountRequestModel;

/**
 * The "apply" button of a payment sheet's coupon field on the purchases screen: an empty code
 * shows a toast, any other is checked with the backend for the item (type, id).
 */
public final class TeacherPriceListener implements View.OnClickListener {
    public final MyPurchaseActivity activity;
    public final int itemType;
    public final int itemId;
    public final int kind;

    public TeacherPriceListener(MyPurchaseActivity activity, int itemType, int itemId, int kind) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String code = activity.bottomSheetBinding.searchField.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.paymentViewModel.discount(activity, new DiscountRequestModel(code, "", String.valueOf(itemType), String.valueOf(itemId)));
    }
}
