/*
 * Maps a check-box state onto the download network policy of the DownloadFragment's
 * downloadManager: checked sets WIFI_ONLY and unchecked sets ALL.
 */
package app.ui;

import android.widget.CompoundButton;

import download.NetworkPolicy;

public final class WifiOnlyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DownloadFragment settingsFragment;

    public WifiOnlyCheckListener(DownloadFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The policy is set on every change event, even when it repeats the current value, and no
        // other state is kept.
        if (isChecked) {
            settingsFragment.downloadManager.setNetworkPolicy(NetworkPolicy.WIFI_ONLY);
        } else {
            settingsFragment.downloadManager.setNetworkPolicy(NetworkPolicy.ALL);
        }
    }
}
