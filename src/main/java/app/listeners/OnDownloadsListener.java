package app.listeners;

import app.callbacks.DownloadFragmentListener;

/** Downloads screen. */
public interface OnDownloadsListener extends DownloadFragmentListener {
}
