package backend;

import android.content.Context;

/**
 * The backends events can be sent to, by name. No event backend can be reached from this build,
 * so none is registered and get finds nothing.
 */
public final class BackendRegistry {

    public final Context context;
    public final Object creationContext;

    public BackendRegistry(Context context, Object creationContext) {
        this.context = context;
        this.creationContext = creationContext;
    }

    public Object get(String backendName) {
        return null;
    }
}
