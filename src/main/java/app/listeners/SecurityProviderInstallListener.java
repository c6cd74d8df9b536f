/*
 * Only logs the result of a ProviderInstaller attempt, with the error code on failure.
 */
package app.listeners;

import app.logging.Logger;
import com.google.android.gms.security.ProviderInstaller;

public final class SecurityProviderInstallListener implements ProviderInstaller.ProviderInstallListener {
    @Override
    public final void onProviderInstallFailed(int code, android.content.Intent recoveryIntent) {
        Logger.debug("New security provider install failed.%s", code);
    }

    @Override
    public final void onProviderInstalled() {
        Logger.debug("New security provider installed.");
    }
}
