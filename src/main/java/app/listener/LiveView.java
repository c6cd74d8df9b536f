/*
 * Callbacks for a live classes screen: the class list, an empty state, and a loading flag.
 */
package app.listener;

import com.appx.core.model.NavigationLiveClassDataModel;
import java.util.List;

/** Live classes screens. */
public interface LiveView {
    void showLiveClasses(List<NavigationLiveClassDataModel> classes);

    void showEmptyState();

    void setLoading(boolean loading);
}
