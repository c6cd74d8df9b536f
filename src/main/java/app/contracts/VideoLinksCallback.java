/*
 * playVideo receives a record with its progressive links, and fetchVimeoLinks asks for a record's
 * links. onDownloadProgress reports progress keyed by video id.
 */
package app.contracts;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.Progressive;
import java.util.List;

/** Playable links of a recorded video. */
public interface VideoLinksCallback {
    void playVideo(AllRecordModel record, List<Progressive> links);

    void fetchVimeoLinks(AllRecordModel record);

    void onDownloadProgress(String videoId, int progress);
}
