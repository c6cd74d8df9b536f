/*
 * Fetches study material of one type, from either the material list or the PDF sections. Each
 * result is saved under a key per type and handed to the screen when the screen implements
 * StudyMaterialCallback; screens of other types get nothing. Both fetches send the same parameters
 * and write the same key for a type, so the later of the two overwrites the other. The empty
 * checks read these kept lists, so they reflect only what the last fetch of that type saved.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.StudyModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.StudyMaterialCallback;

/**
 * Study material of one type (1 study material and e-books, 2 notes, 4 web store, ...), from the
 * material list or the PDF sections; kept per type so the tabs can tell which are empty.
 */
public class StudyMaterialViewModel extends BaseViewModel {
    /**
     * Key prefix with the type appended; for example, type "2" is kept under
     * "STUDY_MATERIAL_LIST_2".
     */
    static final String MATERIALS = "STUDY_MATERIAL_LIST_";

    public StudyMaterialViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the request parameters for one type. Every request sends start as "-1" together with
     * the current user's id.
     */
    private Map<String, String> type(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("type", type);
        params.put("userid", getUserId());
        return params;
    }

    private void deliver(Object screen, List<StudyModel> list) {
        if (screen instanceof StudyMaterialCallback) {
            ((StudyMaterialCallback) screen).showStudyMaterials(list);
        }
    }

    private void fail(Object screen) {
        if (screen instanceof StudyMaterialCallback) {
            ((StudyMaterialCallback) screen).showError();
        }
    }

    public void getStudyMaterialsByType(String type, Object screen) {
        enqueue(screen, getApi().studyMaterialByType(type(type)), body -> {
            List<StudyModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            // The list is saved even when empty, so an empty answer clears what an earlier fetch
            // of this type kept. A failed call keeps the old list and shows the error.
            save(MATERIALS + type, list);
            deliver(screen, list);
        }, () -> fail(screen));
    }

    /** The same from the PDF sections. */
    public void getPDF(String type, Object screen) {
        enqueue(screen, getApi().get_pdfsection(type(type)), body -> {
            List<StudyModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(MATERIALS + type, list);
            deliver(screen, list);
        }, () -> fail(screen));
    }

    /** The PDFs of mock tests of one type. */
    public void getMockTestPdf(String type, Object screen) {
        getPDF(type, screen);
    }

    private boolean isEmpty(String type) {
        return loadList(MATERIALS + type, StudyModel.class).isEmpty();
    }

    public boolean isStudyMaterialEmpty() {
        return isEmpty("1");
    }

    public boolean isNotesEmpty() {
        return isEmpty("2");
    }

    public boolean isEBooksEmpty() {
        // Reads the same type "1" list as isStudyMaterialEmpty, so both give the same answer.
        return isEmpty("1");
    }

    public boolean isWebStoreEmpty() {
        return isEmpty("4");
    }
}
