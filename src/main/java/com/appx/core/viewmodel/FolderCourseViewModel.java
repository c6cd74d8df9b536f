package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.CourseCallbacks;
import app.contracts.ListActionListener;
import app.interfaces.FolderCoursesCallbacks;

/**
 * Folder courses: the course list a page at a time, free and featured folder courses, a folder
 * level's folders and courses, a course's sub-courses and folder contents, and the folder course
 * picked on one screen for the next.
 */
public class FolderCourseViewModel extends BaseViewModel {
    static final String FOLDER_COURSES = "FOLDER_COURSE_LIST";
    static final String FEATURED = "FEATURED_FOLDER_COURSE_LIST";
    static final String SELECTED = "SELECTED_FOLDER_COURSE";

    public FolderCourseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The page of folder courses from {@code offset}, of the exam that the folder course tile kept
     * under NEW_COURSE_FILTER (all when none); the screen gets it with the next offset.
     */
    public void getFolderCourses(ListActionListener listener, int offset) {
        enqueue(listener, getApi().courseListNew(String.valueOf(offset), prefs.getString("NEW_COURSE_FILTER", "-1")), body -> {
            List<CourseModel> page = body == null ? new ArrayList<>() : orEmpty(body.getData());
            List<CourseModel> all = offset <= 0 ? new ArrayList<>() : getCachedFolderCourses();
            all.addAll(page);
            save(FOLDER_COURSES, all);
            listener.onCoursesLoaded(page, offset + page.size());
        }, () -> listener.onCoursesLoaded(new ArrayList<>(), offset));
    }

    public List<CourseModel> getCachedFolderCourses() {
        return loadList(FOLDER_COURSES, CourseModel.class);
    }

    public void getFolderFreeCourse(int start, CourseCallbacks listener) {
        enqueue(listener, getApi().freecourselistnew(String.valueOf(start)),
                body -> listener.showCourses(body == null ? new ArrayList<>() : orEmpty(body.getData())),
                () -> listener.showCourses(new ArrayList<>()));
    }

    /** The folders and courses of a folder level ({@code parentId} "-1" for the top level). */
    public void getFolderLevelCourses(String parentId, CourseCallbacks listener) {
        enqueue(listener, getApi().getFolderLevelCourses(parentId),
                body -> listener.showCourses(body == null ? new ArrayList<>() : orEmpty(body.getData())),
                () -> listener.showCourses(new ArrayList<>()));
    }

    public List<CourseModel> getFeaturedFolderCourses() {
        return loadList(FEATURED, CourseModel.class);
    }

    public void getFeaturedFolderCourses(Object screen) {
        enqueue(screen, getApi().featuredcourselistnewv2(), body -> {
            List<CourseModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(FEATURED, list);
            if (screen instanceof CourseCallbacks) {
                ((CourseCallbacks) screen).showCourses(list);
            } else if (screen instanceof app.callbacks.DashboardView) {
                ((app.callbacks.DashboardView) screen).showFolderCourses(list);
            }
        }, null);
    }

    public void getSubFolderCourses(String courseId, FolderCoursesCallbacks listener) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        enqueue(listener, getApi().get_sub_folder_courses(params),
                body -> listener.onSubCoursesLoaded(body == null ? new ArrayList<>() : orEmpty(body.getData())), null);
    }

    /** The contents of a folder of a course ({@code parentId} "-1" or empty for the top level). */
    public void getFolderCoursesContentsV2(FolderCoursesCallbacks listener, int start, String courseId, String parentId) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        params.put("course_id", courseId);
        params.put("parent_id", parentId == null ? "-1" : parentId);
        enqueue(listener, getApi().get_folder_contentsv2(params), body -> {
            List<AllRecordModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.onContentsLoaded(list, parentId == null ? "-1" : parentId);
        }, null);
    }

    /** A folder course by its id, handed to {@code show} (null when there is none). */
    public void getFolderCourseById(String id, java.util.function.Consumer<CourseModel> show) {
        enqueue(null, getApi().course_by_idv2(id), body -> {
            List<CourseModel> found = body == null ? new ArrayList<>() : orEmpty(body.getData());
            show.accept(found.isEmpty() ? null : found.get(0));
        }, () -> show.accept(null));
    }

    public void setSelectedCourse(CourseModel course) {
        save(SELECTED, course);
    }

    public CourseModel getSelectedCourse() {
        return load(SELECTED, CourseModel.class);
    }
}
