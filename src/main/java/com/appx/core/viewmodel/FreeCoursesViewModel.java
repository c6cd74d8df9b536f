/*
 * Fetches free-class material from the backend and routes each reply to the screen that asked: the
 * exam list, the classes of an exam by type, study videos, a subject's topics and recorded videos,
 * and audio classes. The exam list is also kept on the device so getCachedFreeCourses can read it
 * back. Every request here passes a failure action that delivers an empty list, so a failed call
 * still answers its screen. The class fetches share fetchClasses, which fixes start to "-1". The
 * audio classes go to the audioList LiveData instead of a callback.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.AllTopicYoutubeClassModel;
import com.appx.core.model.AudioModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.callbacks.ExamListView;
import app.contracts.FreeCoursesView;

/** Free classes: the exams that have them, their live and upcoming classes, their study videos. */
public class FreeCoursesViewModel extends BaseViewModel {
    /**
     * Preference key under which getFreeCourses keeps the last exam list; getCachedFreeCourses
     * reads it back.
     */
    static final String FREE_EXAMS = "FREE_COURSE_EXAM_LIST";

    public FreeCoursesViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFreeCourses(ExamListView listener) {
        enqueue(listener, getApi().get_freeclassmaterialexamslist(), body -> {
            List<YoutubeClassExamListModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            // Saved before the screen is called, so the cache already holds this list when
            // showExams runs.
            save(FREE_EXAMS, list);
            listener.showExams(list);
        }, () -> listener.showExams(new ArrayList<>()));
    }

    public List<YoutubeClassExamListModel> getCachedFreeCourses() {
        return loadList(FREE_EXAMS, YoutubeClassExamListModel.class);
    }

    /**
     * Common request for an exam's classes of one type: the reply's data, or an empty list when
     * the body is null or the call fails, goes to onList, which each caller uses to pick the
     * screen method.
     */
    private void fetchClasses(Object screen, String examId, String type, java.util.function.Consumer<List<FreeClassModel>> onList) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("type", type);
        params.put("examid", examId);
        enqueue(screen, getApi().get_youtubeclassbyexamandtypev2(params),
                body -> onList.accept(body == null ? new ArrayList<>() : orEmpty(body.getData())),
                () -> onList.accept(new ArrayList<>()));
    }

    /** The live and upcoming free classes of an exam (type 1). */
    public void getLiveAndUpcomingVideos(String examId, Object screen) {
        fetchClasses(screen, examId, "1", list -> {
            // Only FreeCoursesView and ExamListView screens are answered; for any other screen
            // object the list is dropped.
            if (screen instanceof FreeCoursesView) {
                ((FreeCoursesView) screen).showFreeClasses(list);
            } else if (screen instanceof ExamListView) {
                ((ExamListView) screen).showFreeClasses(list);
            }
        });
    }

    /** The free classes of an exam of one type. */
    public void getLive(String examId, String type, ExamListView listener) {
        // Unlike getLiveAndUpcomingVideos, the type comes from the caller and the screen is always
        // an ExamListView.
        fetchClasses(listener, examId, type, listener::showFreeClasses);
    }

    public void getYoutubeClassStudy(String examId, ExamListView listener) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("examid", examId);
        enqueue(listener, getApi().get_youtubeclassstudyapi(params), body -> {
            List<YoutubeClassStudyModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showStudyClasses(list);
        }, () -> listener.showStudyClasses(new ArrayList<>()));
    }

    /** The topics of a free-class subject, handed to {@code show}. */
    public void getYoutubeTopics(Object screen, String examId, String subjectId, Consumer<List<AllTopicYoutubeClassModel>> show) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("examid", examId);
        params.put("subjectid", subjectId);
        enqueue(screen, getApi().get_youtubeclasstopicapi(params),
                body -> show.accept(body == null ? new ArrayList<>() : orEmpty(body.getData())),
                () -> show.accept(new ArrayList<>()));
    }

    /** The recorded free classes of a topic, handed to {@code show}. */
    public void getYoutubeRecords(Object screen, String examId, String subjectId, String topicId,
                                  Consumer<List<AllRecordYoutubeClassModel>> show) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("examid", examId);
        params.put("subjectid", subjectId);
        params.put("topicid", topicId);
        enqueue(screen, getApi().get_youtubeclassbyexamsubtopconceptapiv2(params),
                body -> show.accept(body == null ? new ArrayList<>() : orEmpty(body.getData())),
                () -> show.accept(new ArrayList<>()));
    }

    /** The audio classes last fetched (null until then), observed by the audio screen. */
    public final MutableLiveData<List<AudioModel>> audioList = new MutableLiveData<>();

    /** Fetches the audio classes, keeps them for the category's screen and hands them to {@link #audioList}. */
    public void fetchAudioList(String categoryId) {
        // The request always asks for get_audio_class(0); categoryId only names the cache key, so
        // each category keeps its own saved copy of whatever this request returns.
        enqueue(null, getApi().get_audio_class(0), body -> {
            // The raw data is saved as is, so the cached value can be null, while audioList gets
            // an empty list in that case; setValue means this callback must run on the main
            // thread.
            save("AUDIO_LIST_" + categoryId, body == null ? null : body.getData());
            audioList.setValue(body == null ? new ArrayList<>() : orEmpty(body.getData()));
        }, () -> audioList.setValue(new ArrayList<>()));
    }
}
