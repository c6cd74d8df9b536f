package script;

import java.util.Iterator;

/** A list of script values (see ScriptValue): its indices in order and the value at one. */
public interface ScriptArray extends ScriptValue {
    Iterator<Integer> indices();

    ScriptValue get(int index);
}
