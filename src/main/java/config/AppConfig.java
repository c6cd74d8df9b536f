package config;

/** Build-time settings. */
public final class AppConfig {

    /** Payment screens are shown with FLAG_SECURE (no screenshots or screen recording). */
    public static final boolean SECURE_MODE = true;

    private AppConfig() {
    }
}
