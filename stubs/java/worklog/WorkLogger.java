package worklog;

/** The work scheduler's log tags (WorkManager's Logger; not served here): "WM-" and the name, at most 23 characters. */
public final class WorkLogger {
    private static final int MAX_TAG_LENGTH = 23;

    private WorkLogger() {
    }

    public static String createTag(String name) {
        String tag = "WM-" + name;
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }
}
