/*
 * Asks the backend for a course's FAQs and hands the list to the screen's ContentView when the
 * reply arrives; no failure action is passed, so this class calls the listener only on a reply.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.FAQDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listeners.ContentView;

/** The FAQs of a course (or of a folder course). */
public class FAQViewModel extends BaseViewModel {

    public FAQViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFAQs(String courseId, boolean folderWise, ContentView listener, boolean refresh) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        // The backend takes the folder flag as "1" or "0", not as a boolean.
        params.put("folder_wise_course", folderWise ? "1" : "0");
        enqueue(listener, getApi().get_faqs(params), body -> {
            List<FAQDataModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showFaqs(list);
        }, null);
    }
}
