package downloads;

/** A file download as the download manager reports it. */
public interface Download {
    int getId();

    String getUrl();

    /** Path of the downloaded file. */
    String getFile();

    DownloadStatus getStatus();

    /** Percent done, or -1 when unknown. */
    int getProgress();

    long getTotalBytes();

    /** Value that orders downloads, such as when each was added. */
    long getSortKey();
}
