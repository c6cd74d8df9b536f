/*
 * Ties a switch to the download manager of the given DownloadedPdfsFragment: checked restricts
 * downloads to Wi-Fi, unchecked allows any network.
 */
package app.ui;

import android.widget.CompoundButton;

import download.NetworkPolicy;

public final class WifiOnlyToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Read on every toggle, so its downloadManager must be set whenever the switch changes.
     */
    public final DownloadedPdfsFragment settings;

    public WifiOnlyToggleListener(DownloadedPdfsFragment settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.settings.downloadManager.setNetworkPolicy(NetworkPolicy.WIFI_ONLY);
        } else {
            this.settings.downloadManager.setNetworkPolicy(NetworkPolicy.ALL);
        }
    }
}
