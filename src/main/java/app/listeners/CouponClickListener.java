/*
 * Reads the coupon field of the teacher details activity. When the field is not blank, it asks the
 * activity's discount view model to price the stored item with that code.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.DiscountRequestModel;

/** Sends the coupon typed on a teacher course's purchase sheet for the item being bought. */
public final class CouponClickListener implements View.OnClickListener {
    public final UpTeacherDetailsActivity activity;
    public final int itemType;
    public final int itemId;
    public final int kind;

    public CouponClickListener(UpTeacherDetailsActivity activity, int itemType, int itemId, int kind) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The text is trimmed, so a code made only of spaces counts as empty: "  " becomes "" and
        // stops at the toast.
        String code = activity.promoCodeInput.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, "Enter a coupon code", Toast.LENGTH_SHORT).show();
            return;
        }
        // The item type and id go into the request as strings, and the second field is left empty.
        activity.discountViewModel.discount(activity,
                new DiscountRequestModel(code, "", String.valueOf(itemType), String.valueOf(itemId)));
    }
}
