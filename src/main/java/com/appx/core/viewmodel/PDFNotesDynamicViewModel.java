/*
 * Fetches the PDF note categories for the tabs, and pages of the notes of one category. Neither
 * result is stored. The categories go to a Consumer, and a failure or null body gives it an empty
 * list.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.PDFNotesDynamicListDataModel;

import java.util.ArrayList;
import java.util.List;

import app.contracts.PdfNotesView;

/** PDF notes: their categories, and the notes of one category a page at a time. */
public class PDFNotesDynamicViewModel extends BaseViewModel {

    public PDFNotesDynamicViewModel(@NonNull Application application) {
        super(application);
    }

    /** The categories of the PDF notes (one tab each). */
    public void getPDFNotesCategories(Object screen, java.util.function.Consumer<List<com.appx.core.model.PDFNotesDynamicDataModel>> show) {
        enqueue(screen, getApi().notesTwoCategories(),
                body -> show.accept(body == null ? new ArrayList<>() : orEmpty(body.getData())), () -> show.accept(new ArrayList<>()));
    }

    public void getPDFNotesDynamicList(PdfNotesView listener, String category, int start) {
        // The loading state is turned off on both the response and the failure path.
        listener.setLoading(true);
        enqueue(listener, getApi().notesTwoList(start, category), body -> {
            listener.setLoading(false);
            List<PDFNotesDynamicListDataModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            // Each page is handed on by itself and not merged with earlier pages.
            listener.showNotes(list);
        }, () -> listener.setLoading(false));
    }
}
