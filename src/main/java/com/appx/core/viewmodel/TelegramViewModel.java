/*
 * Loads the chat groups of a course or test series by item id and type. The listener gets the list
 * when it has entries. It is told to show its empty state when the list is empty, the body is null
 * or the call fails.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.TelegramModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.FragmentCallbackContract;

/** The chat groups of an item (course or test series). */
public class TelegramViewModel extends BaseViewModel {

    public TelegramViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetch(FragmentCallbackContract listener, String itemId, String itemType) {
        enqueue(listener, getApi().get_telegram(itemId, itemType), body -> {
            List<TelegramModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            if (list.isEmpty()) {
                listener.showEmptyState();
            } else {
                listener.showTelegramList(list);
            }
        }, listener::showEmptyState);
    }
}
