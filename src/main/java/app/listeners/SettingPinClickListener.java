/*
 * Checks the PIN typed into an OTP view against the expected number. On a match it enables
 * screenshots for a stored number of seconds, saves when that period ends, and restarts the app
 * from the splash screen; otherwise it shows "Invalid pin". The activation time comes from
 * SS_ACTIVATION_TIME and defaults to 60 seconds when it is not set.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.ViewProviderFactory;

import com.appx.core.Appx;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.SplashActivity;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Locale;

public final class SettingPinClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ViewProviderFactory binding;
    public final SettingActivity activity;
    public final long pin;

    public SettingPinClickListener(SettingActivity activity, ViewProviderFactory binding, long pin, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.pin = pin;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The check is an exact string match against String.valueOf(pin): a pin of 1234 matches
        // "1234", but typed leading zeros never match, because 123 becomes "123" and not "0123".
        if (((OtpTextView) binding.fourth).getOTP().equals(String.valueOf(pin))) {
            Toast.makeText(activity,
                    String.format(Locale.ENGLISH, "Enabled Screenshot for Next %ds. Restarting the app",
                    Long.valueOf(activity.sharedPreferences.getLong("SS_ACTIVATION_TIME", 60L))), Toast.LENGTH_SHORT).show();
            activity.sharedPreferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).apply();
            dialog.dismiss();
            long currentTimeMillis = System.currentTimeMillis();
            // Screenshots stay allowed for the activation time, given in seconds
            long expiredTime = activity.sharedPreferences.getLong("SS_ACTIVATION_TIME", 60L) * 1000L + currentTimeMillis;
            activity.sharedPreferences.edit().putLong("SS_EXPIRED_TIME", expiredTime).apply();
            // The application instance is refreshed before the restart begins.
            Appx.instance.refresh();
            Intent intent = new Intent(activity, SplashActivity.class);
            // CLEAR_TOP and NEW_TASK start the splash screen as a fresh entry, and finishAffinity
            // then closes this activity and the ones below it that share its affinity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finishAffinity();
        } else {
            Toast.makeText(activity, "Invalid pin", Toast.LENGTH_SHORT).show();
        }
    }
}
