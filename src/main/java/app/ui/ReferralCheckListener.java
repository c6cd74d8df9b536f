/*
 * Applies or removes a referral credit on a displayed rupee total when a checkbox toggles.
 * Checking stores the credit under "CURRENT_REFERRAL_CREDITS" and lowers the amount in hintView by
 * the credit; unchecking passes the same key to b_2.g and adds the credit back. The fragment and
 * activity constructors only pick the preference store from their host.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.form.AppUtils;
import app.listeners.PaymentActivity;
import app.ui.binding.PostItemBinding;

import java.util.Objects;

public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SharedPreferences appPreferences;
    public final double creditAmount;
    public final PostItemBinding binding;

    public ReferralCheckListener(PaymentFragment parentFragment, double creditAmount, PostItemBinding binding) {
        this(parentFragment.appPreferences, creditAmount, binding);
    }

    public ReferralCheckListener(PaymentActivity activity, double creditAmount, PostItemBinding binding) {
        this(activity.prefs, creditAmount, binding);
    }

    public ReferralCheckListener(SharedPreferences appPreferences, double creditAmount, PostItemBinding binding) {
        this.appPreferences = appPreferences;
        this.creditAmount = creditAmount;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SharedPreferences appPreferences = this.appPreferences;
        double creditAmount = this.creditAmount;
        PostItemBinding binding = this.binding;

        int i = BaseFragment.NO_VALUE;

        // A null preference store fails here with NullPointerException before any preference or
        // text changes.
        Objects.requireNonNull(appPreferences);

        if (isChecked) {
            dm.a_2.b("CustomFragment referral checked");
            appPreferences.edit()
                    .putString(
                            "CURRENT_REFERRAL_CREDITS",
                            String.valueOf(creditAmount))
                    .apply();
            // The shown text must parse as a number once the rupee sign and surrounding spaces are
            // removed. Example: "₹500" with a credit of 100 becomes formatRupee(400), and
            // unchecking adds 100 back to whatever value is then shown.
            double value = Double.parseDouble(
                    ((TextView) binding.hintView).getText().toString().replace("\u20b9", "").trim());

            ((TextView) binding.hintView).setText(AppUtils.formatRupee(value - creditAmount));
        } else {
            dm.a_2.b("CustomFragment referral unchecked");
            androidx.appcompat.widget.b_2.g(appPreferences, "CURRENT_REFERRAL_CREDITS");

            double value = Double.parseDouble(
                    ((TextView) binding.hintView).getText().toString().replace("\u20b9", "").trim());

            ((TextView) binding.hintView).setText(AppUtils.formatRupee(value + creditAmount));
        }
    }
}
