/*
 * Fetches the teachers whose study passes the current user bought and hands them to the listener.
 * A null body and a failed call both give the listener an empty list, so the screen hears back in
 * each outcome.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.PurchasedTeachersListener;

/** Study passes: the teachers whose passes the user bought. */
public class StudyPassViewModel extends BaseViewModel {

    public StudyPassViewModel(@NonNull Application application) {
        super(application);
    }

    public void getPurchasedTeachersList(PurchasedTeachersListener listener) {
        enqueue(listener, getApi().getteacherlist(getUserId()), body -> {
            List<StudyPassDataModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showPurchasedTeachers(list);
        }, () -> listener.showPurchasedTeachers(new ArrayList<>()));
    }
}
