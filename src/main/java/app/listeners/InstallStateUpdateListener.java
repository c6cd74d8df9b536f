/*
 * Relays Play in-app update install states to MainActivity. Status 2 sends the downloaded and
 * total byte counts to dm.a_2.b, and status 11 calls activity.onUpdateDownloaded(); other statuses
 * are ignored.
 */
package app.listeners;

import com.appx.core.activity.MainActivity;
import com.google.android.play.core.install.InstallState;

import java.util.Objects;

public final class InstallStateUpdateListener
    implements com.google.android.play.core.install.InstallStateUpdatedListener {
    public final MainActivity activity;
    @Override
    public final void onStateUpdate(final InstallState o) {
        final MainActivity activity = this.activity;
        final InstallState installState = (InstallState)o;
        final int initFlag = MainActivity.initFlag;
        Objects.requireNonNull(activity);
        if (installState.installStatus() == 2) {
            dm.a_2.b("Bytes Downloaded - %s | Total Bytes To Download - %s", installState.bytesDownloaded(), installState.totalBytesToDownload());
        }
        // Both checks run for every update, but one status value can match at most one of them.
        if (installState.installStatus() == 11) {
            activity.onUpdateDownloaded();
        }
    }

    public InstallStateUpdateListener(final MainActivity activity) {
        this.activity = activity;
    }
}
