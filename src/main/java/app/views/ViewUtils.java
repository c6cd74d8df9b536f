package app.views;

import android.content.Context;
import android.text.format.Formatter;

/**
 * The child-view lookup of {@link ViewFinder}, plus the byte counts that the download lists show.
 */
public final class ViewUtils extends ViewFinder {

    /** Bytes downloaded so far, e.g. "12 MB". */
    public static String formatDownloaded(Context context, long bytes) {
        return Formatter.formatFileSize(context, bytes);
    }

    /** The file's full size, e.g. "120 MB". */
    public static String formatTotal(Context context, long bytes) {
        return Formatter.formatFileSize(context, bytes);
    }

    /** The file's size, e.g. "120 MB". */
    public static String formatFileSize(Context context, long bytes) {
        return Formatter.formatFileSize(context, bytes);
    }

    /** Download speed given in bytes per second, e.g. "1.2 MB/s". */
    public static String formatSpeed(Context context, long bytesPerSecond) {
        return Formatter.formatShortFileSize(context, bytesPerSecond) + "/s";
    }
}
