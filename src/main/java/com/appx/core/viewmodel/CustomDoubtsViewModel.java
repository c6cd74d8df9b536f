package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.io.InputStream;

/** Doubts with a recorded question: stores the audio the user picked for a course's doubt. */
public class CustomDoubtsViewModel extends BaseViewModel {

    public CustomDoubtsViewModel(@NonNull Application application) {
        super(application);
    }

    public void uploadAudio(Object screen, String courseId, InputStream stream) {
        String url = ImageHelperViewModel.store(getApplication(), stream, ".mp3");
        if (url != null) {
            prefs.edit().putString(ImageHelperViewModel.LAST_UPLOAD, url).apply();
        }
    }
}
