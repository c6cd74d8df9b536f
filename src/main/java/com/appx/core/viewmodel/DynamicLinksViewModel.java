package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.DynamicLinkModel;

import listeners.DynamicLinkListener;

/** Share links for items: hands the link to the screen that shares it. */
public class DynamicLinksViewModel extends BaseViewModel {

    public DynamicLinksViewModel(@NonNull Application application) {
        super(application);
    }

    public void generateDynamicLink(Object screen, DynamicLinkModel link) {
        if (screen instanceof DynamicLinkListener) {
            ((DynamicLinkListener) screen).shareDynamicLink(link);
        }
    }
}
