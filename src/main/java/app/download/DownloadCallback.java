package app.download;

import java.io.File;

/** Progress of a file download. */
public interface DownloadCallback {
    void onDownloadStart();

    void onDownloadComplete(String url, File file);

    void onFailure(Exception e);
}
