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

    /** Keeps a notification that arrived, as the list shows it (its body as the message, the time it came). */
    public void addNotifications(NotificationData notification) {
        List<NotificationItem> list = new java.util.ArrayList<>(getNotificationEntityList());
        NotificationItem item = new NotificationItem();
        item.title = notification.title;
        item.message = notification.body;
        item.timestamp = String.valueOf(System.currentTimeMillis());
        list.add(item);
        prefs.edit().putString(NOTIFICATIONS, gson.toJson(list)).apply();
    }
}
