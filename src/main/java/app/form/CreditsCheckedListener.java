package app.form;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.appx.core.model.PaymentDetailsModel;

import app.ui.binding.PostItemBinding;

/**
 * The "use credits" box of a payment sheet filled by AppUtils.bindPaymentDetails: checked, the
 * credits are kept as "CURRENT_REFERRAL_CREDITS" and the total in hintView drops by them;
 * unchecked, they are removed and the total is the payable amount again.
 */
public final class CreditsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PostItemBinding binding;
    public final double credits;
    public final double paymentAmount;
    public final PaymentDetailsModel paymentDetails;

    public CreditsCheckedListener(PostItemBinding binding, double credits, double paymentAmount,
                                  PaymentDetailsModel paymentDetails) {
        this.binding = binding;
        this.credits = credits;
        this.paymentAmount = paymentAmount;
        this.paymentDetails = paymentDetails;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        android.content.SharedPreferences prefs = AppUtils.getAppPreferences(compoundButton.getContext());
        if (isChecked) {
            prefs.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            ((TextView) binding.hintView).setText(AppUtils.formatRupee(paymentAmount - credits));
        } else {
            prefs.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            ((TextView) binding.hintView).setText(AppUtils.formatRupee(paymentAmount));
        }
    }
}
