package app.util;

import android.util.Patterns;

/** Checks on form input, and the screen-protection flags the app keeps while it runs. */
public final class ValidationUtils {

    /** Screenshots of protected screens are blocked. */
    public static boolean preventScreenshots;

    /** Screen recording of protected screens is blocked. */
    public static boolean preventScreenRecording;

    /** Set when the app restarts itself after its screenshot setting changed. */
    public static boolean restartRequested;

    /** Set when the app reloads its settings after its screenshot setting changed. */
    public static boolean reloadRequested;

    private ValidationUtils() {
    }

    /** Not null and not only whitespace. */
    public static boolean isNonBlank(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return isNonBlank(text);
    }

    /** A name: any text that is not blank. */
    public static boolean isValidName(String name) {
        return isNonBlank(name);
    }

    /** A 10-digit mobile number. */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("\\d{10}");
    }

    public static boolean isValidMobile(String mobile) {
        return isValidPhone(mobile);
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
