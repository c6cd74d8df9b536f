/*
 * Dialog button handler that removes one download through its owning adapter, with action choosing
 * which adapter type the stored owner and payload are cast to.
 */
package app.adapters;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final RecyclerView.Adapter owner;
    public final Object payload;

    public DialogButtonClickListener(RecyclerView.Adapter owner, Object payload, int action) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Action 0 expects a DownloadAdapter with its DownloadItem, and any other value expects
        // DownloadAdapter2 types. A mismatched owner or payload throws ClassCastException on
        // click. The which argument is not read, so every button this listener is attached to
        // removes the download.
        switch (this.action) {
            case 0:
                DownloadAdapter owner = (DownloadAdapter)this.owner;
                DownloadAdapter.DownloadItem payload = (DownloadAdapter.DownloadItem)this.payload;
                owner.tracker.removeDownload(payload.download);
                return;
            default:
                DownloadAdapter2 owner2 = (DownloadAdapter2)this.owner;
                DownloadAdapter2.DownloadItem payload2 = (DownloadAdapter2.DownloadItem)this.payload;
                owner2.downloadActions.removeDownload(payload2.download);
                return;
        }
    }
}
