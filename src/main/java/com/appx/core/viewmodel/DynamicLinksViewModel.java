package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.DynamicLinkModel;

import app.callbacks.ActionCallback2;

/** Share links for items: hands the link to the screen that shares it. */
public class DynamicLinksViewModel extends BaseViewModel {

    public DynamicLinksViewModel(@NonNull Application application) {
        super(application);
    }

    /** No link service runs here: the screen shares the item's title with the app's share text. */
    public void generateDynamicLink(Object screen, DynamicLinkModel link) {
        if (screen instanceof ActionCallback2) {
            ((ActionCallback2) screen).openLink(link.getTitle());
        }
    }
}
