package app.callbacks;

import com.appx.core.model.UpcomingLiveModel;

/** Live and upcoming classes of a course's tabs. */
public interface CourseTabsView {
    void setEmptyState(boolean empty);

    void populateTabs(UpcomingLiveModel upcoming);
}
