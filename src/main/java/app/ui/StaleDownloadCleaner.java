/*
 * Matches a list of downloads against the file system. Entries whose file exists are kept in the
 * adapter; the rest are removed from the download manager and the stored video download list.
 */
package app.ui;

import java.util.Comparator;

import app.logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StaleDownloadCleaner implements xi.m_2 {
    public final DownloadFragment fragment;
    
    public StaleDownloadCleaner(final DownloadFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void a(final Object o) {
        final DownloadFragment fragment = this.fragment;
        // The argument must be a List of oi.b_2, or a ClassCastException is thrown here or in the
        // loop.
        final List list = (List) o;
        // Sorting a copy leaves the caller's list in its original order; the sorted order sets the
        // sequence in which upsertDownload sees entries.
        final ArrayList sorted = new ArrayList<>(list);
        Collections.sort(sorted, Comparator.comparingLong(LongValueFunction.ONE));
        // Show downloads whose file still exists; forget the ones whose file is gone
        for (final oi.b_2 download : (ArrayList<oi.b_2>) sorted) {
            Logger.debug(download.toString());
            if (new File(download.getFile()).exists()) {
                fragment.downloadAdapter.upsertDownload(download);
            }
            else {
                fragment.downloadManager.remove(download.getId());
                fragment.viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
            }
        }
    }
}
