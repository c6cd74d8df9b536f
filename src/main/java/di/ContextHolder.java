package di;

import android.content.Context;

/** Holds the context it was made with. */
public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
