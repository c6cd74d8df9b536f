package app.data;

import android.content.Context;

/** The application's shared store for short videos; one is made and kept on the application. */
public final class DataRepository {

    public final Context context;

    public DataRepository(Context context) {
        this.context = context;
    }
}
