package app.form;

/** Settings of the embedded YouTube player. */
public final class PlayerConfig {

    /** Developer key handed to the YouTube player; this build ships none. */
    public static final String API_KEY = "";

    private PlayerConfig() {
    }
}
