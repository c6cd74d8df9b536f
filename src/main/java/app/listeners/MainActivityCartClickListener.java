/*
 * Click handler for several controls on the main screen, chosen by an integer type given at
 * construction. 0 opens the cart, 1 opens Telegram, 2 opens a social page, 3 shows the payments
 * footer panel, and any other value submits the typed discount code. The discount path combines
 * the code from the payments binding's search field with the item type and id held on the activity
 * and passes them to the payment view model.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.form.AppUtils;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.model.DiscountRequestModel;

import java.util.Objects;

public final class MainActivityCartClickListener implements View.OnClickListener {
    /**
     * Negative values and values above 3 all fall through to the discount branch.
     */
    public final int type;
    public final MainActivity activity;

    public MainActivityCartClickListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Context this_with = this.activity;
                Objects.requireNonNull(this_with);
                this_with.startActivity(new Intent(this_with, NewCartActivity.class));
                return;
            case 1:
                MainActivity this_with2 = this.activity;
                Objects.requireNonNull(this_with2);
                AppUtils.openTelegram("", this_with2);
                return;
            case 2:
                MainActivity this_with3 = this.activity;
                this_with3.openSocialPage("");
                return;
            case 3:
                // This branch only shows the panel; nothing here hides it again.
                this.activity.paymentsBinding.footerPanel.setVisibility(View.VISIBLE);
                return;
            default:
                MainActivity this_with4 = this.activity;
                // Show an error instead of applying an empty discount code.
                if (androidx.appcompat.widget.b_2.l(this_with4.paymentsBinding.searchField)) {
                    Toast.makeText(this_with4, this_with4.getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Item type and id are sent as strings, and the second request field is left
                // empty. For example, itemType 2 and itemId 57 become "2" and "57".
                this_with4.paymentViewModel.discount(this_with4, new DiscountRequestModel(this_with4.paymentsBinding.searchField.getText().toString(), "", String.valueOf(this_with4.itemType), String.valueOf(this_with4.itemId)));
                return;
        }
    }
}
