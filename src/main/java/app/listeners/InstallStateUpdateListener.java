package app.listeners;

import com.appx.core.activity.MainActivity;
import com.google.android.play.core.install.InstallState;

import java.util.Objects;

/**
 * Watches install state while an in-app update runs.
 */
public final class InstallStateUpdateListener
    implements fc.a_2 {
    public final MainActivity activity;
    @Override
    public final void a(final Object o) {
        final MainActivity activity = this.activity;
        final InstallState installState = (InstallState)o;
        final int initFlag = MainActivity.initFlag;
        Objects.requireNonNull(activity);
        // Value 2 only logs byte progress and value 11 hands off to onUpdateDownloaded. Any other
        // value is ignored.
        if (installState.c() == 2) {
            dm.a_2.b("Bytes Downloaded - %s | Total Bytes To Download - %s", installState.a(), installState.e());
        }
        if (installState.c() == 11) {
            activity.onUpdateDownloaded();
        }
    }

    public InstallStateUpdateListener(final MainActivity activity) {
        this.activity = activity;
    }
}
