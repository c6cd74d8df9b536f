package com.appx.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.appx.core.activity.OTPAuthenticationActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the one-time code from an SMS retriever broadcast and hands it to the code screen that
 * registered itself as otpListener. The message arrives in the extras under
 * "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"; the first run of four digits is the code.
 */
public class AutoReadOTPReceiver extends BroadcastReceiver {
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    private static final Pattern CODE = Pattern.compile("\\b(\\d{4})\\b");

    /** The code screen waiting for a code, or null. */
    public static OTPAuthenticationActivity.OtpReceivedListener otpListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (otpListener == null || extras == null) {
            return;
        }
        String message = extras.getString(EXTRA_SMS_MESSAGE);
        if (message == null) {
            return;
        }
        Matcher matcher = CODE.matcher(message);
        if (matcher.find()) {
            otpListener.onOtpReceived(matcher.group(1));
        }
    }
}
