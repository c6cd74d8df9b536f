package app.callbacks;

import com.appx.core.model.LiveVideoModel;

/** Host of the live class list: the actions of a live class. */
public interface LiveActionsHost {
    default void showActionSheet(LiveVideoModel live) {
    }
}
