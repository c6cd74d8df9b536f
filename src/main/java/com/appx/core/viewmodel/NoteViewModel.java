package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.StudyModel;

import java.util.ArrayList;
import java.util.List;

/** The notes of one subject. */
public class NoteViewModel extends BaseViewModel {
    static final String NOTES = "NOTES_LIST_";

    public NoteViewModel(@NonNull Application application) {
        super(application);
    }

    /** Fetches the notes of a subject and keeps them in the preferences. */
    public void getNotes(Object screen, String subject) {
        enqueue(screen, getApi().notes_list(-1, subject), body -> save(NOTES + subject,
                body == null ? new ArrayList<StudyModel>() : orEmpty(body.getData())), null);
    }
}
