package app.listeners;

import app.logging.Logger;
import app.security.SecurityProviderInstaller;

/**
 * Only logs the install outcome. Neither path retries or throws.
 */
public final class SslProviderInstallCallback implements SecurityProviderInstaller.SecurityProviderInstallCallback {
    @Override
    public final void onFailure(int errorCode) {
        Logger.debug("SSLFix New security provider install failed. %s", new Object[]{Integer.valueOf(errorCode)});
    }

    @Override
    public final void onProviderInstalled() {
        Logger.debug("SSLFix New security provider installed.");
    }
}
