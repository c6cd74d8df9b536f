/*
 * Fetches a video's quality list through video_qualities_live_video and keeps it under LINKS plus
 * a key. Three overloads take a record, a live video or a free class. Only the record overload
 * converts the data to Progressive links and calls the screen's playVideo. The other two store the
 * raw data, keyed by the live video's id or the free class's file link.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.Progressive;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.contracts.VideoLinksCallback;

/** The playable links (one per quality) of a hosted video, handed to the player screen. */
public class VimeoVideoViewModel extends BaseViewModel {
    static final String LINKS = "VIDEO_LINKS_";

    public VimeoVideoViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchVideoLinks(Object screen, AllRecordModel record) {
        enqueue(screen, getApi().video_qualities_live_video(record.getId()), body -> {
            // The qualities arrive as quality/link pairs, the shape the player reads as progressive links.
            List<Progressive> links = body == null || body.getData() == null ? new ArrayList<>()
                    : gson.fromJson(gson.toJsonTree(body.getData()), new TypeToken<List<Progressive>>() { }.getType());
            // This save runs even when the body is missing, so an empty list then replaces any
            // links kept earlier for this record.
            save(LINKS + record.getId(), links);
            if (screen instanceof VideoLinksCallback) {
                ((VideoLinksCallback) screen).playVideo(record, links);
            }
        }, null);
    }

    public void fetchVideoLinks(Object screen, LiveVideoModel video) {
        enqueue(screen, getApi().video_qualities_live_video(video.getId()),
                body -> save(LINKS + video.getId(), body == null ? null : body.getData()), null);
    }

    public void fetchVideoLinks(Object screen, FreeClassModel video) {
        // The free class's file link is both the value sent and the key suffix.
        enqueue(screen, getApi().video_qualities_live_video(video.getFile_link()),
                body -> save(LINKS + video.getFile_link(), body == null ? null : body.getData()), null);
    }
}
