package app.node;

/** One child of a database location: its key and its value. */
public final class NamedEntry {

    public final Key name;
    public final Object node;

    public NamedEntry(String key, Object node) {
        this.name = new Key(key);
        this.node = node;
    }

    public static final class Key {
        public final String key;

        public Key(String key) {
            this.key = key;
        }
    }
}
