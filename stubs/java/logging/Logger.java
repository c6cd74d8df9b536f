package logging;

/**
 * The in-app messaging component's logger, one of the values ModuleProvider's kind 3 casts its
 * providers' results to (a messaging SDK's internals; not served here). No members are used.
 */
public final class Logger {
}
