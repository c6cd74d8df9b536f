package web;

/**
 * The page state a ScriptContext of kind 8 keeps beside its WebView (the script library's
 * internals; see script.ScriptValue; not served here). No members are used.
 */
public interface PageContext {
}
