package app.callbacks;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;

/** Host of the live and recorded class lists: the video picked. */
public interface LiveVideoCallbackContract {
    void onRecordSelected(AllRecordModel record);

    void selectLiveVideo(LiveVideoModel live);

    /** Playback is refused on screens that may be captured. */
    boolean canTakeScreenshot();
}
