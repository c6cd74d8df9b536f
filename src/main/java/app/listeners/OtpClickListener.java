/*
 * Kind 0 submits a four-character OTP for verification. Any other kind passes the activity a
 * sign-in response with code 200 and message "Valid", without calling the view model.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.model.OTPSignInResponse;

import app.form.AppUtils;

public final class OtpClickListener implements View.OnClickListener {
    public final OTPAuthenticationActivity activity;
    public final int                       kind;

    public OtpClickListener(OTPAuthenticationActivity activity, int kind) {
        this.kind     = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                OTPAuthenticationActivity a = activity;
                String otp = a.binding.otpView.getOTP();
                // For example, "123" or "12345" marks the OTP view with an error and sends
                // nothing. "1234" shows loading and then calls verifyOTP with the stored phone
                // number, passing the activity as the third argument.
                if (AppUtils.isNullOrEmpty(otp) || otp.length() != 4) {
                    a.binding.otpView.showError();
                } else {
                    a.showLoading();
                    a.viewModel.verifyOTP(a.phoneNumber, otp, a);
                }                                                                  return; }
            default: { OTPAuthenticationActivity a = activity;
                      a.onSignInResponse(new OTPSignInResponse(200, "Valid", null));   return; }
        }
    }
}
