/*
 * Runs a catalogue search and hands the found courses to the listener. A null body and a failed
 * call both give the listener an empty list, so the screen gets a list to show in either outcome.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.SearchRequestModel;

import java.util.ArrayList;

import app.callbacks.CourseListListener;

/** Search over the catalogue; the courses found go to the screen. */
public class SearchViewModel extends BaseViewModel {

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void search(CourseListListener listener, SearchRequestModel request, boolean coursesOnly) {
        enqueue(listener, getApi().search_general(request), body -> listener.showSearchResults(
                body == null ? new ArrayList<>() : orEmpty(body.getData())),
                () -> listener.showSearchResults(new ArrayList<>()));
    }
}
