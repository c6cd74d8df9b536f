package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.DiscountRequestModel;

/**
 * The coupon Apply row (option_panel) of the Drive course payment sheet: sends the code
 * typed in the sheet for the item being bought. With no code typed only a toast shows.
 */
public final class DrivePaymentOptionClickListener implements View.OnClickListener {
    public final GoogleDriveCourseActivity activity;
    public final int itemType;
    public final int itemId;
    public final int kind;

    public DrivePaymentOptionClickListener(GoogleDriveCourseActivity activity, int itemType, int itemId, int kind) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String code = activity.discountCodeInput.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.paymentViewModel.discount(activity,
                new DiscountRequestModel(code, "", String.valueOf(itemType), String.valueOf(itemId)));
    }
}
