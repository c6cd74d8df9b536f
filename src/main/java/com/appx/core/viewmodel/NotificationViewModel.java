package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.List;

import app.models.NotificationItem;
import data.NotificationData;

/** The notifications kept on the device, oldest first. */
public class NotificationViewModel extends BaseViewModel {
    static final String NOTIFICATIONS = "NOTIFICATION_LIST";

    public NotificationViewModel(@NonNull Application application) {
        super(application);
    }

    public List<NotificationItem> getNotificationEntityList() {
        return loadList(NOTIFICATIONS, NotificationItem.class);
    }

    /** Keeps a notification that arrived. */
    public void addNotifications(NotificationData notification) {
        List<Object> list = new java.util.ArrayList<>(getNotificationEntityList());
        list.add(notification);
        prefs.edit().putString(NOTIFICATIONS, gson.toJson(list)).apply();
    }
}
