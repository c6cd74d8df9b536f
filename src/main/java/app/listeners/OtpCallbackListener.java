/*
 * Result listener with two behaviours chosen by type. Type 0 ignores the result and installs a
 * listener bound to the OTP activity as the receiver's static listener. Any other type unwraps an
 * OtpResult and passes its value to a string callback.
 */
package app.listeners;

import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.receiver.AutoReadOTPReceiver;

import callbacks.StringCallback;
import results.OtpResult;
import tasks.ResultListener;

public final class OtpCallbackListener implements ResultListener {
    private final Object target;
    private final int type;

    public OtpCallbackListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        switch (type) {
            case 0:
                // Let the OTP receiver hand received codes to this activity
                AutoReadOTPReceiver.otpListener = new OTPAuthenticationActivity.OtpReceivedListener((OTPAuthenticationActivity) target);
                break;
            default:
                ((StringCallback) target).onValue(((OtpResult) result).getValue());
                break;
        }
    }
}
