package configdata;

import java.util.Collections;
import java.util.Map;

/** A set of remote settings as fetched at one time. */
public final class ConfigSnapshot {

    public final Map<String, String> values;
    public final long fetchTime;

    public ConfigSnapshot(Map<String, String> values, long fetchTime) {
        this.values = values == null ? Collections.<String, String>emptyMap() : values;
        this.fetchTime = fetchTime;
    }
}
