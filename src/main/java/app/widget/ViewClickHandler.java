package app.widget;

import android.view.View;

/** Something that handles a tap on a view. */
public interface ViewClickHandler {
    void onViewClick(View view);

    static void handleClick(ViewClickHandler handler, View view) {
        handler.onViewClick(view);
    }
}
