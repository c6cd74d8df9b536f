/*
 * Sends a revision-class request to the backend, then shows the screen a toast: the server's
 * message on success, empty text when the body is null, or a fixed failure text when the call
 * fails.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.RequestFormPostModel;

import app.callbacks.RequestFormView;

/** The revision-class request form. */
public class RequestFormViewModel extends BaseViewModel {

    public RequestFormViewModel(@NonNull Application application) {
        super(application);
    }

    public void postRequest(RequestFormView listener, RequestFormPostModel request) {
        enqueue(listener, getApi().revisionclass(request),
                body -> listener.showToast(body == null ? "" : body.getMessage()),
                () -> listener.showToast("Request failed"));
    }
}
