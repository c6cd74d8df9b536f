/*
 * Stores a picked question photo in the app's upload folder, sends that file's URI to the
 * doubt-answering endpoint, saves the whole reply under RESPONSE and shows its message to the
 * screen.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.io.InputStream;

/** Instant doubts: the photo of a question is stored and sent to be matched with answers. */
public class InstantDoubtsViewModel extends BaseViewModel {
    static final String RESPONSE = "INSTANT_DOUBTS_RESPONSE";

    public InstantDoubtsViewModel(@NonNull Application application) {
        super(application);
    }

    public void uploadImage(Object screen, InputStream stream, String extension) {
        String url = ImageHelperViewModel.store(getApplication(), stream, extension);
        // When storing fails the method returns without any request or message to the screen.
        if (url == null) {
            return;
        }
        enqueue(screen, getApi().doubtnut_ask(url), body -> {
            save(RESPONSE, body);
            tell(screen, body == null || body.getMessage() == null ? "Uploaded" : body.getMessage());
        }, () -> tell(screen, "Upload failed"));
    }

    private static void tell(Object screen, String text) {
        // Only ActionCallback2 screens are told, through onPaymentMessage; others get nothing.
        if (screen instanceof app.callbacks.ActionCallback2) {
            ((app.callbacks.ActionCallback2) screen).onPaymentMessage(text);
        }
    }
}
