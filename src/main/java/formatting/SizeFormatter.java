package formatting;

import java.util.Locale;

/** Short file sizes for labels: "512K", "12.5M", "1.2G"; anything below 1 KB gives "0K". */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    public static String formatSize(long bytes) {
        long kilobytes = bytes / 1024;
        if (kilobytes < 1024) {
            return kilobytes + "K";
        }
        double megabytes = kilobytes / 1024.0;
        if (megabytes < 1024) {
            return String.format(Locale.US, "%.1fM", megabytes);
        }
        return String.format(Locale.US, "%.1fG", megabytes / 1024.0);
    }
}
