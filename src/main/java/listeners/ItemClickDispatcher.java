/*
 * Row click listener: onClick passes the row's download id to the adapter's tracker for a retry,
 * whichever view was tapped.
 */
package listeners;

import android.view.View;

import app.adapters.DownloadAdapter;

/** A cancelled download's row starts the download again. */
public final class ItemClickDispatcher implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final DownloadAdapter.DownloadItem item;
    public final int kind;

    public ItemClickDispatcher(DownloadAdapter adapter, DownloadAdapter.DownloadItem item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The id is read when the row is clicked, from the download the item holds at that moment.
        adapter.tracker.onRetryDownload(item.download.getId());
    }
}
