package com.appx.core.service;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.notification.FirebaseTopicManager;

import com.appx.core.activity.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives the app's push messages. A message is shown as a notification whose tap opens
 * SplashActivity with the message's data as extras (itemid, itemtype, url, title, body, ...):
 * SplashActivity keeps it in the notification list and opens its item.
 */
public class AppMessagingService extends FirebaseMessagingService {

    /** The keys under which the topic lists are kept (those that signing out unsubscribes). */
    static final String[] TOPIC_KEYS = {"FIREBASE_ALL_COURSES", "FIREBASE_MY_COURSES", "FIREBASE_MY_COURSES_BY_CLASS",
            "FIREBASE_FREE_COURSES", "FIREBASE_ALL_TEST_SERIES", "FIREBASE_MY_TEST_SERIES", "FIREBASE_UNPAID_FOLDER_COURSES"};

    @Override
    public void onNewToken(String token) {
        FirebaseTopicManager topics = new FirebaseTopicManager(this);
        for (String key : TOPIC_KEYS) {
            topics.subscribeKey(key);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        Intent open = new Intent(this, SplashActivity.class);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            open.putExtra(entry.getKey(), entry.getValue());
        }
        String title = data.get("title");
        String body = data.get("body");
        if (message.getNotification() != null) {
            title = title == null ? message.getNotification().getTitle() : title;
            body = body == null ? message.getNotification().getBody() : body;
        }
        int id = message.getMessageId() == null ? (int) System.currentTimeMillis() : message.getMessageId().hashCode();
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent tap = PendingIntent.getActivity(this, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "1")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(decode(title))
                .setContentText(decode(body))
                .setAutoCancel(true)
                .setContentIntent(tap);
        NotificationManagerCompat.from(this).notify(id, builder.build());
    }

    /** Texts arrive URL-encoded (SplashActivity decodes them the same way). */
    private static String decode(String text) {
        try {
            return text == null ? null : java.net.URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }
}
