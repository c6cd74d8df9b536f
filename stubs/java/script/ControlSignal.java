package script;

/** A script value that stops the evaluation of a block (break, return; see ScriptValue). */
public interface ControlSignal extends ScriptValue {
}
