/*
 * Receives a list of downloads, sorts a copy of it, and reconciles each entry with the disk:
 * entries whose file exists are upserted into the owner's adapter, while missing ones are removed
 * from the download manager and from the stored PDF list.
 */
package app.ui;

import app.logging.Logger;
import java.util.Comparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Sorts the received downloads by the long key from LongValueFunction.ZERO, in ascending order.
 */
public final class DownloadListConsumer implements xi.m_2 {

    public final DownloadedPdfsFragment owner;

    public DownloadListConsumer(final DownloadedPdfsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final Object list) {
        int index = DownloadedPdfsFragment.DEFAULT_INDEX;
        Objects.requireNonNull(owner);
        // The copy leaves the caller's list unsorted; the unchecked cast requires every element to
        // be an oi.b_2.
        List<oi.b_2> tempDownloads = new ArrayList<>((List<oi.b_2>) list);
        Collections.sort(tempDownloads, Comparator.comparingLong(LongValueFunction.ZERO));

        // keep downloads whose file still exists, drop the others
        for (oi.b_2 download : tempDownloads) {
            Logger.debug(download.toString());
            if (new File(download.getFile()).exists()) owner.downloadAdapter.upsertItem(download);
            else {
                owner.downloadManager.remove(download.getId());
                owner.downloadViewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
            }
        }

    }
}
