package app.contracts;

import com.appx.core.model.AllRecordModel;

/** Host of a video list: fetches a video's details and counts its views. */
public interface LiveVideoPresenter {
    void fetchVideoDetails(LiveQualityCallback callback, String courseId, String ytFlag, String videoId);

    /** Counts a view of a video. */
    default void updateVideoViews(String videoId, int ytFlag) {
    }

    default void onRecordSelected(AllRecordModel record) {
    }
}
