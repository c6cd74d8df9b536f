package f3;

import com.appx.core.model.LiveUpcomingRecordedModel;
import com.appx.core.model.UpcomingLiveModel;

/** Live and upcoming classes on the home screen. */
public interface StudyPassView {
    void showUpcomingLive(UpcomingLiveModel upcoming);

    void showLiveUpcomingRecorded(LiveUpcomingRecordedModel model);

    void setLiveVisible(boolean visible);
}
