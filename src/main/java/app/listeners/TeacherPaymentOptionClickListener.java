package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.DiscountRequestModel;

/**
 * The coupon Apply row (option_panel) of the payment sheet a teacher's page opens for a
 * Drive course: sends the code typed in the sheet for the item being bought. With no code typed
 * only a toast shows.
 */
public final class TeacherPaymentOptionClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int itemType;
    public final int itemId;
    public final int kind;

    public TeacherPaymentOptionClickListener(TeacherDetailsActivity activity, int itemType, int itemId, int kind) {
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
        activity.discountViewModel.discount(activity,
                new DiscountRequestModel(code, "", String.valueOf(itemType), String.valueOf(itemId)));
    }
}
