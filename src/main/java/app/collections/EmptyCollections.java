package app.collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The value a comment is posted with as its time: the realtime database's server-timestamp
 * placeholder {".sv": "timestamp"}, which the server replaces with its own time when it stores
 * the comment (until then the stored value still reads "timestamp").
 */
public final class EmptyCollections extends AbstractMap<String, String> {

    public static final EmptyCollections INSTANCE = new EmptyCollections();
    public static final Map<String, String> EMPTY = INSTANCE;
    public static final Map<String, String> EMPTY_MAP = INSTANCE;

    private EmptyCollections() {
    }

    @Override
    public Set<Entry<String, String>> entrySet() {
        return Collections.singletonMap(".sv", "timestamp").entrySet();
    }
}
