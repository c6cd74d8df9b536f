/*
 * Loads a course's recorded content level by level: subjects, then topics of a subject, concepts
 * of a topic, and the classes of a concept. It also loads free content and recent classes, and
 * sends teacher ratings. Every fetch builds its query with params, so each deeper level repeats
 * the ids of the levels above it. A null id leaves that key out of the query. Results go to the
 * screen's listener. Only the subject and free-content fetches also react to failure.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contracts.RecordedCourseView;
import app.callbacks.DashboardView;
import app.contracts.RecordsView;

/**
 * Recorded classes: a course's subjects, topics and concepts, its free content, and the recent
 * classes of the home screen.
 */
public class RecordedViewModel extends BaseViewModel {

    public RecordedViewModel(@NonNull Application application) {
        super(application);
    }

    /** A request's query from key, value pairs; a null value (a level the screens skipped) leaves its key out. */
    private static Map<String, String> params(String... keyValues) {
        Map<String, String> params = new HashMap<>();
        // Pairs are read two at a time, and a trailing key without a value is dropped. For
        // example, ("a", "1", "b") gives {a=1}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // For example, ("start", "-1", "subjectid", null) gives {start=-1}.
            if (keyValues[i + 1] != null) {
                params.put(keyValues[i], keyValues[i + 1]);
            }
        }
        return params;
    }

    public void getCourseSubjects(String courseId, RecordedCourseView listener) {
        // Refreshing is turned off on both the response and the failure path.
        listener.setRefreshing(true);
        enqueue(listener, getApi().get_allsubjectfrmlivecourseclass(params("start", "-1", "courseid", courseId)), body -> {
            listener.setRefreshing(false);
            List<MyCourseStudyModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showCourseSubjects(list);
        }, () -> listener.setRefreshing(false));
    }

    /**
     * There is no failure handler, so after a failed request the screen gets no topics call.
     */
    public void getAllTopics(String courseId, String subjectId, RecordedCourseView listener) {
        enqueue(listener, getApi().get_regular_classes(params("start", "-1", "courseid", courseId, "subjectid", subjectId)), body -> {
            List<AllTopicModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.handleTopics(list);
        }, null);
    }

    /**
     * The query adds the topic id to the course and subject ids.
     */
    public void getAllConcepts(String courseId, String subjectId, String topicId, RecordedCourseView listener) {
        enqueue(listener, getApi().get_special_classes(params("start", "-1", "courseid", courseId,
                "subjectid", subjectId, "topicid", topicId)), body -> {
            List<AllConceptModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.handleConcepts(list);
        }, null);
    }

    public void getFreeContent(String courseId, RecordsView listener, Boolean folderWise) {
        // A null folderWise is treated as false and sent as "0".
        enqueue(listener, getApi().get_course_class_freecontentv2(params("start", "-1", "courseid", courseId,
                "folder_wise_course", Boolean.TRUE.equals(folderWise) ? "1" : "0")), body -> {
            List<AllRecordModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showRecords(list);
        }, () -> listener.showRecords(new ArrayList<>()));
    }

    /** The user's recently watched classes, from {@code start}. */
    public void getRecentClasses(listeners.QuizCallback listener, int start) {
        // The start offset and the user id are sent as text.
        enqueue(listener, getApi().recent_classesv2(params("start", String.valueOf(start), "userid", getUserId())), body -> {
            List<AllRecordModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showRecentVideos(list);
        }, null);
    }

    /** The recorded classes of a concept of a course; the screen shows them. */
    public void getAllRecorded(String courseId, String subjectId, String topicId, String conceptId, RecordedCourseView listener) {
        // The query carries all four ids. Any that are null are left out by params.
        enqueue(listener, getApi().get_content_in_normal_course(params("start", "-1", "courseid", courseId,
                "subjectid", subjectId, "topicid", topicId, "conceptid", conceptId)), body -> {
            List<AllRecordModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showRecords(list);
        }, null);
    }

    /** Sends the user's rating of a video's teacher. */
    public void rateTeacher(Object screen, String courseId, String videoId, String ytFlag, float rating, boolean folderWise) {
        // The rating goes out as a JSON body rather than a query. The folder flag is sent as "1"
        // or "0".
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("user_id", getUserId());
        body.addProperty("course_id", courseId);
        body.addProperty("video_id", videoId);
        body.addProperty("ytFlag", ytFlag);
        body.addProperty("rating", rating);
        body.addProperty("folder_wise_course", folderWise ? "1" : "0");
        // The response is ignored, and a failure is not reported to the screen.
        enqueue(screen, getApi().postTeacherRatings(body), response -> { }, null);
    }
}
