/*
 * Asks the backend for a course's instructors and hands them to the screen's FacultyView when the
 * reply arrives; with no failure action passed, the listener hears from this class only on a
 * reply.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.FacultyDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.FacultyView;

/** The teachers of a course. */
public class FacultyViewModel extends BaseViewModel {

    public FacultyViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFaculties(String courseId, boolean folderWise, FacultyView listener, boolean refresh) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        params.put("folder_wise_course", folderWise ? "1" : "0");
        enqueue(listener, getApi().get_instructors(params), body -> {
            // A reply with no body still gives the screen an empty list rather than null.
            List<FacultyDataModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showFaculties(list);
        }, null);
    }
}
