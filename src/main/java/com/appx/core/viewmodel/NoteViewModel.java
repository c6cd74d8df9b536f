package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.StudyModel;

import java.util.ArrayList;
import java.util.List;

import callback.NotesView;

/** The notes of one subject. */
public class NoteViewModel extends BaseViewModel {
    static final String NOTES = "NOTES_LIST_";

    public NoteViewModel(@NonNull Application application) {
        super(application);
    }

    /** Fetches the notes of a subject, keeps them in the preferences and shows them on the screen. */
    public void getNotes(NotesView screen, String subject) {
        enqueue(screen, getApi().notes_list(-1, subject), body -> {
            List<StudyModel> notes = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(NOTES + subject, notes);
            screen.showNotes(notes);
        }, null);
    }

    /** The categories of the notes (one tab each). */
    public void getNoteCategories(Object screen, java.util.function.Consumer<List<com.appx.core.model.NoteCategoryModel>> show) {
        enqueue(screen, getApi().notes_unique(),
                body -> show.accept(body == null ? new ArrayList<>() : orEmpty(body.getData())), () -> show.accept(new ArrayList<>()));
    }
}
