package app.config;

/** Values shared by several screens. */
public final class Constants {

    /** Wait between two comments a user may post, in milliseconds. */
    public static final int COMMENT_DELAY_MS = 5000;
    public static final int COMMENT_INTERVAL_MS = COMMENT_DELAY_MS;
    public static final int commentCooldownMillis = COMMENT_DELAY_MS;
    public static final int c = COMMENT_DELAY_MS;

    /** The YouTube data API key that last answered a search, kept for later searches. */
    public static String youtubeApiKey;

    private Constants() {
    }
}
