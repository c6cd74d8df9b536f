/*
 * Fetches current-affairs bytes one page at a time, and the blog list, through the base view
 * model's enqueue, then hands each result to the screen's listener. When the request fails or the
 * body is null, the listener gets an empty list instead.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.CurrentAffairBytesModel;
import com.appx.core.model.NewBlogsDataModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BytesCallbackContract;
import f3.BlogClickListener;

/** Current-affairs bytes (paged) and blogs. */
public class CurrentAffairsViewModel extends BaseViewModel {

    public CurrentAffairsViewModel(@NonNull Application application) {
        super(application);
    }

    /** One page of bytes from {@code start}, in the language the user picked. */
    public void currentAffairBytes(BytesCallbackContract listener, int start) {
        // Uses English ("en") when no language has been picked.
        String language = prefs.getString("LANGUAGE", "en");
        enqueue(listener, getApi().get_ca_bytes(start, language), body -> {
            // A null body becomes an empty list, which is also what the failure callback passes,
            // so the screen handles both cases alike.
            List<CurrentAffairBytesModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.addBytes(list);
        }, () -> listener.addBytes(new ArrayList<>()));
    }

    public void getNewBlogs(BlogClickListener listener) {
        enqueue(listener, getApi().getBlogs("-1"), body -> {
            List<NewBlogsDataModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showBlogs(list);
        }, () -> listener.showBlogs(new ArrayList<>()));
    }
}
