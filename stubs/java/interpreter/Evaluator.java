package interpreter;

import script.ScriptValue;

/**
 * Evaluates a script value within a scope (a ScriptContext of kind 7; see script.ScriptValue: a
 * script library's internals, not served here).
 */
public interface Evaluator {
    ScriptValue evaluate(Object scope, ScriptValue value);
}
