package results;

/**
 * The task result OtpCallbackListener's other types hand on as a string (a library's task result
 * under the program's listener; not served here, and nothing in the program builds such a
 * listener): getValue is the value.
 */
public interface OtpResult {
    String getValue();
}
