package app.listeners;

import android.net.Uri;
import android.util.Base64;

import com.appx.core.activity.StreamingActivity;

import java.io.IOException;
import java.util.Objects;

/**
 * Fetches license data for the stream at uri and stores it under DRM_LICENSE_DATA.
 */
public final class LicenseFetchTask implements Runnable {
    public final StreamingActivity activity;
    public final String drmUuid;
    public final a9.h_2.a_2 dataSourceFactory;
    public final Uri uri;

    public LicenseFetchTask(StreamingActivity streamingActivity, String drmUuid, a9.h_2.a_2 dataSourceFactory, Uri uri) {
        this.activity = streamingActivity;
        this.drmUuid = drmUuid;
        this.dataSourceFactory = dataSourceFactory;
        this.uri = uri;
    }

    @Override
    public final void run() {
        StreamingActivity streamingActivity = this.activity;
        String drmUuid = this.drmUuid;
        a9.h_2.a_2 factory = this.dataSourceFactory;
        Uri uri = this.uri;
        Objects.requireNonNull(streamingActivity);
        try {
            com.google.android.exoplayer2.drm.l_2 licenseHelper = com.google.android.exoplayer2.drm.l_2.b(drmUuid, factory, new com.google.android.exoplayer2.drm.c_2.a_2());
            a9.h_2 dataSource = factory.a();
            com.google.android.exoplayer2.n_2 format = k8.d_2.c(dataSource, k8.d_2.e(dataSource, uri).b(0));
            // A null format stores nothing and leaves any earlier value in place.
            if (format != null) {
                byte[] licenseData;
                // The fetch runs while holding the lock on licenseHelper.
                synchronized (licenseHelper) {
                    com.paytm.pgsdk.e.e(format.J != null);
                    licenseData = licenseHelper.a(format);
                }
                // Cache the downloaded license for offline playback.
                streamingActivity.sharedPreferences.edit().putString("DRM_LICENSE_DATA", Base64.encodeToString(licenseData, 0)).apply();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
