package oi;

import downloads.DownloadStatus;

/**
 * The shrunken build's name for the download library's Download (Fetch, not served here):
 * l() its status, O() its progress in percent, G() its total bytes.
 */
public interface b_2 extends downloads.Download {
    DownloadStatus l();

    int O();

    long G();
}
