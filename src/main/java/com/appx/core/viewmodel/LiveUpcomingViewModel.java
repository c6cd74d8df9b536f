package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveUpcomingResponse;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.UpcomingLiveModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.Call;
import app.callbacks.CourseTabsView;

/**
 * A course's live and upcoming classes, the apps that may not run beside the player, and the
 * class picked to be played.
 */
public class LiveUpcomingViewModel extends BaseViewModel {
    static final String SELECTED_LIVE_VIDEO = "SELECTED_LIVE_VIDEO";
    static final String BLOCKED_APPS = "BLOCKED_APP_LIST";

    public LiveUpcomingViewModel(@NonNull Application application) {
        super(application);
    }

    private void deliver(CourseTabsView listener, Call<LiveUpcomingResponse> call) {
        enqueue(listener, call, body -> {
            listener.populateTabs(split(body == null ? new ArrayList<>() : orEmpty(body.getData())));
        }, () -> listener.setEmptyState(true));
    }

    /** The reply lists a course's classes: those live now ("1") and those still to come ("0"). */
    private static UpcomingLiveModel split(List<LiveVideoModel> videos) {
        List<LiveVideoModel> live = new ArrayList<>();
        List<LiveVideoModel> upcoming = new ArrayList<>();
        for (LiveVideoModel video : videos) {
            if ("1".equals(video.getLiveStatus())) {
                live.add(video);
            } else if ("0".equals(video.getLiveStatus())) {
                upcoming.add(video);
            }
        }
        return new UpcomingLiveModel(live, upcoming);
    }

    private Map<String, String> course(String courseId) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("courseid", courseId);
        params.put("userid", getUserId());
        return params;
    }

    public void getLiveUpcomingClass(String courseId, CourseTabsView listener) {
        deliver(listener, getApi().get_live_upcoming_course_class(course(courseId)));
    }

    /** The same for a folder course. */
    public void getNewCourseLive(String courseId, CourseTabsView listener) {
        Map<String, String> params = course(courseId);
        params.put("folder_wise_course", "1");
        deliver(listener, getApi().get_course_contents_by_live_status(params));
    }

    /** Fetches the apps that may not run beside the player and keeps them. */
    public void checkBlockList(Object screen) {
        enqueue(screen, getApi().get_cloning_app(), body -> save(BLOCKED_APPS, body == null ? null : body.getData()), null);
    }

    public void setSelectedLiveVideoModel(LiveVideoModel video) {
        save(SELECTED_LIVE_VIDEO, video);
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        save(VideoRecordViewModel.SELECTED_RECORD_VIDEO, record);
    }

    /** The live class picked last, or null. */
    public LiveVideoModel getSelectedLiveVideoModel() {
        return load(SELECTED_LIVE_VIDEO, LiveVideoModel.class);
    }
}
