/*
 * Applies or removes referral credits on the payment screen when a check box changes. Checking
 * saves the credits in preferences under CURRENT_REFERRAL_CREDITS and lowers the shown amount.
 * Unchecking calls a helper with the preferences and that key, then raises the amount again. The
 * running total lives only in the text of hintView.
 */
package app.listeners;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.form.AppUtils;
import app.logging.Logger;
import app.ui.binding.PostItemBinding;

import java.util.Objects;

public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentActivity activity;
    public final double credits;
    public final PostItemBinding binding;

    public ReferralCheckListener(PaymentActivity paymentActivity, double credits,
                                 PostItemBinding postItemBinding) {
        this.activity = paymentActivity;
        this.credits = credits;
        this.binding = postItemBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PaymentActivity paymentActivity = this.activity;
        double credits = this.credits;
        PostItemBinding postItemBinding = this.binding;
        Objects.requireNonNull(paymentActivity);
        if (isChecked) {
            Logger.debug("CustomAppCompatActivity referral checked");
            paymentActivity.prefs.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            TextView textView = (TextView) postItemBinding.hintView;
            // The text must be a plain number once "₹" is removed and it is trimmed, or
            // parseDouble throws NumberFormatException. For example, "₹500" with credits 100
            // becomes formatRupee(400.0), and unchecking later adds 100 to whatever the text then
            // holds.
            double parseDouble = Double.parseDouble(textView.getText().toString().replace("₹", "").trim());
            textView.setText(AppUtils.formatRupee(parseDouble - credits));
        } else {
            Logger.debug("CustomAppCompatActivity referral unchecked");
            androidx.appcompat.widget.b_2.g(paymentActivity.prefs, "CURRENT_REFERRAL_CREDITS");
            TextView textView2 = (TextView) postItemBinding.hintView;
            double parseDouble2 = Double.parseDouble(textView2.getText().toString().replace("₹", "").trim());
            textView2.setText(AppUtils.formatRupee(parseDouble2 + credits));
        }
    }
}
