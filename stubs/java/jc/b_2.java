package jc;

/**
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served here),
 * under its shrunken name.
 */
public enum b_2 {
    SUCCESS,
    SERVICE_MISSING;

    public boolean isUserRecoverableError() {
        return false;
    }
}
