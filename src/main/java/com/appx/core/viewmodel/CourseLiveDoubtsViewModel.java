/*
 * Sends the user's rating of a teacher and live-class doubts to the backend; a posted doubt is
 * reported to the doubts activity, and a failed one shows a short toast.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.appx.core.model.AskCourseLiveDoubtModel;

/** Live doubts of a course: the user's rating of the teacher who answered one. */
public class CourseLiveDoubtsViewModel extends BaseViewModel {

    public CourseLiveDoubtsViewModel(@NonNull Application application) {
        super(application);
    }

    public void postTeacherRating(Object screen, String rating, String teacherId, String doubtKey) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", getUserId());
        body.addProperty("rating", rating);
        body.addProperty("teacher_id", teacherId);
        body.addProperty("doubt_key", doubtKey);
        // The reply to a rating is ignored, and with no error handler a failed rating goes
        // unreported; a 401 still sends the screen to its session-expired path.
        enqueue(screen, getApi().postTeacherRatings(body), response -> { }, null);
    }

    /** Posts a doubt asked during a live class. */
    public void postLiveDoubt(Object screen, AskCourseLiveDoubtModel doubt) {
        enqueue(screen, getApi().postLiveDoubt(gson.toJsonTree(doubt).getAsJsonObject()), response -> {
            // Only a CourseLiveDoubtsActivity screen is told; any other screen gets no callback.
            if (screen instanceof com.appx.core.activity.CourseLiveDoubtsActivity) {
                ((com.appx.core.activity.CourseLiveDoubtsActivity) screen).onDoubtPosted();
            }
        }, () -> android.widget.Toast.makeText(getApplication(), "Doubt not posted", android.widget.Toast.LENGTH_SHORT).show());
    }
}
