package app.callbacks;

import com.appx.core.model.NewDownloadModel;
import downloads.Download;

/** The downloads screen's store of downloads, as its list adapters use it. */
public interface DownloadStore {
    /** The download record kept for a URL, or null when the URL is not tracked. */
    NewDownloadModel findDownloadByUrl(String url);

    /** The list now holds this many rows. */
    void updateListVisibility(int size);

    /** A finished file that is kept unencrypted; the store encrypts it when encryption is on. */
    void onEncryptDownload(Download download);

    /** The store is read again before the list changes. */
    default void refreshStore() {
    }
}
