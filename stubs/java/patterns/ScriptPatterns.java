package patterns;

import java.util.regex.Pattern;

/**
 * Patterns of the script library whose call parser ScriptContext's kind 9 holds (see
 * script.ScriptValue; not served here): REGEX is an argument written between slashes.
 */
public final class ScriptPatterns {
    public static final Pattern REGEX = Pattern.compile("/(.*)/");

    private ScriptPatterns() {
    }
}
