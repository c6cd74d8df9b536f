package component;

import android.content.Context;

/** The application context a component graph is built for. */
public final class ComponentContext {
    public final Context context;

    public ComponentContext(Context context) {
        this.context = context;
    }
}
