/*
 * When the dynamic link task is cancelled, logs it, opens SplashActivity and finishes the link
 * screen, so the app continues from the splash screen.
 */
package app.listeners;

import android.content.Intent;

import app.logging.Logger;

import com.appx.core.activity.DynamicLinksActivity;
import com.appx.core.activity.SplashActivity;

import java.util.Objects;

import task.CancelCallback;

public final class DynamicLinkCancelListener implements CancelCallback {
    public final DynamicLinksActivity activity;

    public DynamicLinkCancelListener(DynamicLinksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        DynamicLinksActivity activity = this.activity;
        int marker = DynamicLinksActivity.initMarker;
        Objects.requireNonNull(activity);
        Logger.debug("Cancelled");
        activity.startActivity(new Intent(activity, SplashActivity.class));
        // finish runs after startActivity, so the splash screen is already requested when this one
        // closes.
        activity.finish();
    }
}
