/*
 * Requests one page of feed posts for the signed-in user, starting at the given offset, and hands
 * it to the FeedView; a failed request also calls showFeed, with an empty list, so the screen is
 * answered either way.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.FeedDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.FeedView;

/** The feed: posts of all courses, or of one course, a page at a time. */
public class FeedViewModel extends BaseViewModel {

    public FeedViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFeed(String courseId, FeedView listener, boolean allCourses, int start, boolean folderWise) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        params.put("userid", getUserId());
        // A courseid of "-1" asks for the posts of all courses; otherwise courseId is sent as
        // given.
        params.put("courseid", allCourses ? "-1" : courseId);
        params.put("folder_wise_course", folderWise ? "1" : "0");
        enqueue(listener, getApi().getFeed(params), body -> {
            List<FeedDataModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showFeed(list);
        }, () -> listener.showFeed(new ArrayList<>()));
    }
}
