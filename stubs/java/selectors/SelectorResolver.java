package selectors;

/**
 * Resolves a selector ("$...", "~...", ".name") to its text, as ScriptContext.resolveSelector
 * asks (the script library's internals; see script.ScriptValue; not served here).
 */
public interface SelectorResolver {
    String resolve(String selector);
}
