/*
 * Each value is one state that Download.getStatus can report.
 */
package downloads;

/** States of a download. */
public enum DownloadStatus {
    NONE,
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    REMOVED,
    DELETED,
    ADDED,
    NOT_QUEUED
}
