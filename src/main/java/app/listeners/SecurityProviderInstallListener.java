package app.listeners;

import app.logging.Logger;
import security.ProviderInstallHelper;

public final class SecurityProviderInstallListener implements ProviderInstallHelper.SecurityProviderInstallCallback {
    @Override
    public final void onInstallFailed(int code) {
        Logger.debug("New security provider install failed.%s", code);
    }

    @Override
    public final void onInstalled() {
        Logger.debug("New security provider installed.");
    }
}
