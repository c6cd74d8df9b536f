package com.amplifyframework.core;

import app.adapters.DownloadAdapter;
import app.adapters.DownloadAdapter2;

/**
 * The download lists' delayed task, which the shrunken build placed under this name: a download
 * whose file is under 1 KiB is removed from the list, kind 1 in {@link DownloadAdapter}, kind 2
 * in {@link DownloadAdapter2}.
 */
public final class a_2 implements Runnable {

    public final Object adapter;
    public final Object item;
    public final int kind;

    public a_2(Object adapter, Object item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((DownloadAdapter) adapter).tracker.removeDownload(((DownloadAdapter.DownloadItem) item).download);
        } else {
            ((DownloadAdapter2) adapter).downloadActions.removeDownload(((DownloadAdapter2.DownloadItem) item).download);
        }
    }
}
