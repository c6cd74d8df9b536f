/*
 * Loads live classes for the navigation menu page by page, either all of them or those of one
 * class name. Each fetch joins the new page with the list kept in the preferences, saves the
 * result, and shows it or an empty state. The isXPresent checks read only those saved lists, so
 * they reflect the last fetch.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.ArrayList;
import java.util.List;

import app.listener.LiveView;

/** Live classes of the navigation menu, all or of one class name, a page at a time. */
public class NavigationLiveClassViewModel extends BaseViewModel {
    static final String LIVE_CLASSES = "NAVIGATION_LIVE_CLASS_LIST";
    /**
     * Prefix joined with the class name, so each class name keeps its own list apart from the
     * others and from LIVE_CLASSES.
     */
    static final String DANCE_CLASSES = "NAVIGATION_LIVE_CLASS_LIST_";

    public NavigationLiveClassViewModel(@NonNull Application application) {
        super(application);
    }

    /** The next page from {@code start}; the first page (0) replaces what is kept. */
    public void fetchNavigationLiveClasses(LiveView listener, int start) {
        listener.setLoading(true);
        enqueue(listener, getApi().getLiveClassV2(start), body -> {
            listener.setLoading(false);
            // A null body counts as an empty page.
            List<NavigationLiveClassDataModel> page = body == null ? new ArrayList<>() : orEmpty(body.getData());
            // Start 0 drops what was kept; any other start appends to it. A first page of 10 saves
            // 10, and then start 10 with 10 more saves 20.
            List<NavigationLiveClassDataModel> all = start == 0 ? new ArrayList<>() : getLiveClassesList();
            all.addAll(page);
            // Saved before showing, so the getters and the isXPresent checks see the merged list.
            save(LIVE_CLASSES, all);
            // The empty state appears only when the merged list is empty. An empty later page
            // keeps the earlier items on screen.
            if (all.isEmpty()) {
                listener.showEmptyState();
            } else {
                listener.showLiveClasses(all);
            }
        }, () -> listener.setLoading(false));
    }

    /** The same for the classes of one class name. */
    public void fetchDanceLiveClasses(LiveView listener, int start, String className) {
        listener.setLoading(true);
        enqueue(listener, getApi().getLiveClass(start, className), body -> {
            listener.setLoading(false);
            List<NavigationLiveClassDataModel> page = body == null ? new ArrayList<>() : orEmpty(body.getData());
            // Same merge as the full list, but read from and saved under the class name's own key.
            List<NavigationLiveClassDataModel> all = start == 0 ? new ArrayList<>() : getDanceClassesList(className);
            all.addAll(page);
            save(DANCE_CLASSES + className, all);
            if (all.isEmpty()) {
                listener.showEmptyState();
            } else {
                listener.showLiveClasses(all);
            }
        }, () -> listener.setLoading(false));
    }

    public List<NavigationLiveClassDataModel> getLiveClassesList() {
        return loadList(LIVE_CLASSES, NavigationLiveClassDataModel.class);
    }

    public List<NavigationLiveClassDataModel> getDanceClassesList(String className) {
        return loadList(DANCE_CLASSES + className, NavigationLiveClassDataModel.class);
    }

    /**
     * True only after some fetch saved a non-empty list.
     */
    public boolean isLiveClassPresent() {
        return !getLiveClassesList().isEmpty();
    }

    public boolean isDanceClassPresent(String className) {
        return !getDanceClassesList(className).isEmpty();
    }
}
