/*
 * Fetches the offline centres, and the courses of one centre, each handed to the screen through
 * its own listener interface. A null body or a failed request gives the listener an empty list
 * instead of no call.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.OfflineCenterModel;

import java.util.ArrayList;
import java.util.List;

/** Offline centres and the courses each one teaches. */
public class OfflineCenterViewModel extends BaseViewModel {

    public OfflineCenterViewModel(@NonNull Application application) {
        super(application);
    }

    public void getOfflineCenters(CentersListener listener) {
        enqueue(listener, getApi().getOfflineCenters(),
                body -> listener.showCenters(body == null ? new ArrayList<>() : orEmpty(body.getData())),
                () -> listener.showCenters(new ArrayList<>()));
    }

    /**
     * The centre value is passed to the request as it is given.
     */
    public void getOfflineCenterCourses(CoursesListener listener, String center) {
        enqueue(listener, getApi().getOfflineCenterCourses(center),
                body -> listener.showCourses(body == null ? new ArrayList<>() : orEmpty(body.getData())),
                () -> listener.showCourses(new ArrayList<>()));
    }

    /** A screen that lists the offline centres. */
    public interface CentersListener {
        void showCenters(List<OfflineCenterModel> centers);
    }

    /** A screen that lists a centre's courses. */
    public interface CoursesListener {
        void showCourses(List<OfflineCenterCourseModel> courses);
    }
}
