package app.callbacks;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;

/** Host of the YouTube class list: the record played. */
public interface YoutubeClassListener {
    void playVimeoVideo(AllRecordYoutubeClassModel record);

    void setSelectedRecord(AllRecordModel record);
}
