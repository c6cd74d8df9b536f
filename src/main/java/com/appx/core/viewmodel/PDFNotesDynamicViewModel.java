package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.PDFNotesDynamicListDataModel;

import java.util.ArrayList;
import java.util.List;

import app.contracts.PdfNotesView;

/** PDF notes of one category, a page at a time. */
public class PDFNotesDynamicViewModel extends BaseViewModel {

    public PDFNotesDynamicViewModel(@NonNull Application application) {
        super(application);
    }

    public void getPDFNotesDynamicList(PdfNotesView listener, String category, int start) {
        listener.setLoading(true);
        enqueue(listener, getApi().notesTwoList(start, category), body -> {
            listener.setLoading(false);
            List<PDFNotesDynamicListDataModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showNotes(list);
        }, () -> listener.setLoading(false));
    }
}
