/*
 * Wraps a value in a Value holder so callers read it through node.getValue().
 */
package app.node;

/** A child's value made ready for reading. */
public final class IndexedEntry {

    public final Value node;

    private IndexedEntry(Object value) {
        this.node = new Value(value);
    }

    public static IndexedEntry from(Object node) {
        return new IndexedEntry(node);
    }

    public static final class Value {
        private final Object value;

        Value(Object value) {
            this.value = value;
        }

        public Object getValue() {
            // Returns exactly the object given to from(), which may be null.
            return value;
        }
    }
}
