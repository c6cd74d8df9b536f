package app.callbacks;

import downloads.Download;

/** Actions on downloads and the courses they belong to. */
public interface CourseTracker {
    void removeDownload(Download download);

    /** Records whether a finished download belongs to a free (true) or a purchased course. */
    void setCheckedState(boolean free, String courseId);

    void onPauseDownload(int id);

    void onResumeDownload(int id);

    void onRetryDownload(int id);

    /** A finished download is shown. */
    default void trackDownload(Download download) {
    }

    default void clearSearch() {
    }
}
