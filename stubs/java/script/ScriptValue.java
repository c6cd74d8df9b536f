package script;

/**
 * A value of the script interpreter whose scopes ScriptContext's kind 7 keeps (a script library's
 * internals merged into that class by the shrunken build; not served here, and nothing in the
 * program builds such a scope). EMPTY is the result of evaluating nothing.
 */
public interface ScriptValue {
    ScriptValue EMPTY = new ScriptValue() {
    };
}
