/*
 * Reacts to a failed task for one of two screens, picked by mode. Mode 0 treats the target as
 * DynamicLinksActivity: it logs that link data could not be read, opens SplashActivity and
 * finishes the link screen. Any other mode treats the target as SettingActivity and shows a short
 * "Fetch Failed" toast.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.logging.Logger;

import com.appx.core.activity.DynamicLinksActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.SplashActivity;

import java.util.Objects;

import task.FailureCallback;

public final class DeepLinkFailureListener implements FailureCallback {
    public final int mode;
    /**
     * Must be the activity type that matches mode, since each branch casts it and a mismatch
     * throws ClassCastException.
     */
    public final PaymentActivity target;

    public DeepLinkFailureListener(PaymentActivity paymentActivity, int mode) {
        this.mode = mode;
        this.target = paymentActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (mode) {
            case 0 -> {
                DynamicLinksActivity dynamicLinksActivity = (DynamicLinksActivity) target;
                int marker = DynamicLinksActivity.initMarker;
                Objects.requireNonNull(dynamicLinksActivity);
                Logger.debug("DeepLinkCouldn't read dynamic link data");
                dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, SplashActivity.class));
                // Finishing removes the link screen, so back navigation does not return to it.
                dynamicLinksActivity.finish();
            }
            default -> {
                SettingActivity settingActivity = (SettingActivity) target;
                int marker = SettingActivity.initMarker;
                Objects.requireNonNull(settingActivity);
                Toast.makeText(settingActivity, "Fetch Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
