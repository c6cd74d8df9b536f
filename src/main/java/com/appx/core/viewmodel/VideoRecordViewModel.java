package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.HlsQualityModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contracts.HlsLinksListener;
import app.contracts.LiveQualityCallback;

/**
 * Recorded videos: the one picked to be played, its qualities and details, the user's watch
 * progress, and whether the user may comment.
 */
public class VideoRecordViewModel extends BaseViewModel {
    static final String SELECTED_RECORD_VIDEO = "SELECTED_RECORD_VIDEO";

    public VideoRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        save(SELECTED_RECORD_VIDEO, record);
    }

    /** The recorded video picked to be played, or null. */
    public AllRecordModel getSelectedRecordVideo() {
        return load(SELECTED_RECORD_VIDEO, AllRecordModel.class);
    }

    /** Whether the user is blocked from commenting. */
    public boolean isUserBlocked() {
        return prefs.getBoolean("USER_BLOCKED", false);
    }

    /** The HLS qualities of a video, handed to {@code listener}. */
    public void getHlsLinks(String videoId, HlsLinksListener listener, Object screen) {
        enqueue(screen, getApi().getHlsQualities(videoId), body -> {
            List<HlsQualityModel> list = new ArrayList<>();
            if (body != null && body.getData() != null) {
                list = gson.fromJson(gson.toJsonTree(body.getData()),
                        new TypeToken<List<HlsQualityModel>>() { }.getType());
            }
            listener.onHlsQualitiesLoaded(list);
        }, null);
    }

    private void videoDetails(LiveQualityCallback callback, Map<String, String> params) {
        enqueue(callback, getApi().fetchVideoDetailsById(params), body -> {
            if (body != null && body.getData() != null) {
                callback.onRecordSelected(body.getData());
            }
        }, null);
    }

    /** The details of a video (its links), for the user. */
    public void getVideoDetailsById(LiveQualityCallback callback, String videoId, String title, String type, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", videoId);
        params.put("title", title);
        params.put("type", type);
        params.put("user_id", userId);
        videoDetails(callback, params);
    }

    /** The details of a video of a course. */
    public void getVideoDetailsById(LiveQualityCallback callback, String courseId, String ytFlag, String videoId, boolean folderWise) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        params.put("ytflag", ytFlag);
        params.put("id", videoId);
        params.put("folder_wise_course", folderWise ? "1" : "0");
        params.put("user_id", getUserId());
        videoDetails(callback, params);
    }

    /** Records how far into a video the user watched (seconds). */
    public void updateVideoViews(Object screen, String videoId, int watchTime) {
        AllRecordModel record = load(SELECTED_RECORD_VIDEO, AllRecordModel.class);
        String courseId = record == null ? "" : record.getCourseId();
        enqueue(screen, getApi().update_video_views_watch_time(getUserId(), courseId, videoId, "0",
                String.valueOf(watchTime), String.valueOf(watchTime), "0"), body -> { }, null);
    }
}
