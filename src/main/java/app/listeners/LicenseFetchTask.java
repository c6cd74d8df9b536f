/*
 * Downloads a Widevine DRM license for a DASH stream and caches it in the streaming activity's
 * SharedPreferences. run() loads the manifest from the URI, reads the DRM init data of the first
 * period's format, asks ExoPlayer's OfflineLicenseHelper for the license and saves the bytes
 * Base64-encoded under DRM_LICENSE_DATA. It does blocking network I/O, so it must run off the main
 * thread, where Android rejects network access.
 */
package app.listeners;

import android.net.Uri;
import android.util.Base64;

import com.appx.core.activity.StreamingActivity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.source.dash.DashUtil;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.util.Objects;

public final class LicenseFetchTask implements Runnable {
    public final StreamingActivity activity;
    /**
     * Passed to newWidevineInstance in its license server URL position.
     */
    public final String drmUuid;
    public final HttpDataSource.Factory dataSourceFactory;
    public final Uri uri;

    public LicenseFetchTask(StreamingActivity streamingActivity, String drmUuid, HttpDataSource.Factory dataSourceFactory, Uri uri) {
        this.activity = streamingActivity;
        this.drmUuid = drmUuid;
        this.dataSourceFactory = dataSourceFactory;
        this.uri = uri;
    }

    @Override
    public final void run() {
        StreamingActivity streamingActivity = this.activity;
        String drmUuid = this.drmUuid;
        HttpDataSource.Factory factory = this.dataSourceFactory;
        Uri uri = this.uri;
        Objects.requireNonNull(streamingActivity);
        try {
            OfflineLicenseHelper licenseHelper = OfflineLicenseHelper.newWidevineInstance(drmUuid, factory, new DrmSessionEventListener.EventDispatcher());
            HttpDataSource dataSource = factory.createDataSource();
            // Only period 0 is examined. If no format with DRM init data is found, format is null
            // and nothing is downloaded or stored.
            Format format = DashUtil.loadFormatWithDrmInitData(dataSource, DashUtil.loadManifest(dataSource, uri).getPeriod(0));
            if (format != null) {
                byte[] licenseData;
                synchronized (licenseHelper) {
                    com.paytm.pgsdk.e.e(format.drmInitData != null);
                    // downloadLicense signals failure with an IOException subtype, which lands in
                    // the catch below and leaves any previously stored license unchanged. The
                    // stored string uses Base64 flag 0 (DEFAULT), which wraps lines.
                    licenseData = licenseHelper.downloadLicense(format);
                }
                // Cache the downloaded license for offline playback.
                streamingActivity.sharedPreferences.edit().putString("DRM_LICENSE_DATA", Base64.encodeToString(licenseData, 0)).apply();
            }
        } catch (IOException e) {
            // Only IOException is handled, and only by printing it, so the caller is never told
            // that the fetch failed.
            e.printStackTrace();
        }
    }
}
