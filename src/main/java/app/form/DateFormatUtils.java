package app.form;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Pixel sizes from dp, and the times shown on chat messages and comments. */
public final class DateFormatUtils {

    private DateFormatUtils() {
    }

    /** dp in pixels for the context's screen density, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int toPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /**
     * A posted time given as epoch milliseconds (or seconds) in text, as "12 Mar, 04:30 PM". Text
     * that is not a number is returned as it is.
     */
    public static String formatDate(String time) {
        long value;
        try {
            value = Long.parseLong(time.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return time;
        }
        // Ten-digit values are seconds.
        if (value < 100000000000L) {
            value *= 1000L;
        }
        return new SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(new Date(value));
    }

    public static String format(String time) {
        return formatDate(time);
    }
}
