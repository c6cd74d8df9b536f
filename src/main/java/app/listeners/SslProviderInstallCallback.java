/*
 * Callback for Google Play services' ProviderInstaller that writes a debug log line on success or
 * failure. It ignores the recovery intent and takes no other action.
 */
package app.listeners;

import app.logging.Logger;
import com.google.android.gms.security.ProviderInstaller;

public final class SslProviderInstallCallback implements ProviderInstaller.ProviderInstallListener {
    @Override
    public final void onProviderInstallFailed(int errorCode, android.content.Intent recoveryIntent) {
        Logger.debug("SSLFix New security provider install failed. %s", new Object[]{Integer.valueOf(errorCode)});
    }

    @Override
    public final void onProviderInstalled() {
        Logger.debug("SSLFix New security provider installed.");
    }
}
