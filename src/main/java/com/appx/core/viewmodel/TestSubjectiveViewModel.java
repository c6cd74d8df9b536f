/*
 * Reads the subjective test that TestSeriesViewModel kept as selected, uploads the user's answer
 * for it, and keeps the user's attempt result under its own key. A successful upload chains into
 * fetchTestSubjectiveResult, so the result is kept before the screen is told that the upload
 * succeeded.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.contracts.TestSubjectiveListener;

import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestSubjectivePostRequestModel;
import com.appx.core.model.TestSubjectiveResultModel;
import com.google.gson.JsonObject;

/** A subjective test: the one selected, the user's answer upload, and the user's result. */
public class TestSubjectiveViewModel extends BaseViewModel {
    /**
     * Key of the kept result; fetchTestSubjectiveResult clears it at the start of each fetch.
     */
    static final String RESULT = "TEST_SUBJECTIVE_RESULT";

    public TestSubjectiveViewModel(@NonNull Application application) {
        super(application);
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        return load(TestSeriesViewModel.SELECTED_TEST_SUBJECTIVE, TestSubjectiveModel.class);
    }

    public TestSubjectiveResultModel getTestSubjectiveResult() {
        return load(RESULT, TestSubjectiveResultModel.class);
    }

    /** Fetches the user's attempt of the selected test and keeps it (none: no result). */
    public void fetchTestSubjectiveResult(Object screen, Runnable done) {
        TestSubjectiveModel test = getSelectedTestSubjective();
        // Cleared before the request so that a result of an earlier test does not remain for this
        // one; it stays cleared if the call fails. done runs on every path, including when no test
        // is selected.
        save(RESULT, null);
        if (test == null) {
            done.run();
            return;
        }
        enqueue(screen, getApi().getsubjectivetestattempt(getUserId(), test.getId()), result -> {
            // Keeps only the first attempt of the list. A null body, missing data or an empty list
            // all keep null.
            save(RESULT, result == null || result.getData() == null || result.getData().isEmpty() ? null : result.getData().get(0));
            done.run();
        }, done);
    }

    /** Sends the user's answer file (base64) and text for the selected test, then keeps the result. */
    public void uploadTestSubjective(TestSubjectiveListener screen, String encodedFile, String answer) {
        TestSubjectiveModel test = getSelectedTestSubjective();
        JsonObject fields = new JsonObject();
        fields.addProperty("userId", getUserId());
        // With no test selected, the id is sent as an empty string.
        fields.addProperty("testId", test == null ? "" : test.getId());
        fields.addProperty("pdfLink", encodedFile);
        fields.addProperty("answer", answer);
        // The fields are built as JSON and converted with Gson, so each one reaches the request
        // model only where the model's JSON field name matches the property name.
        TestSubjectivePostRequestModel request = gson.fromJson(fields, TestSubjectivePostRequestModel.class);
        enqueue(screen, getApi().postSubjectiveTest(request),
                body -> fetchTestSubjectiveResult(screen, () -> screen.onSubjectiveUploaded(true)),
                () -> screen.onSubjectiveUploaded(false));
    }
}
