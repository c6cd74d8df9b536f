/*
 * Turns an alarm broadcast into a tappable notification. It reads whichever of two serializable
 * extras is present and takes its title and id. It derives the notification id from a hash of that
 * id, then posts the notification on channel "1".
 */
package com.appx.core.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.appx.core.activity.SplashActivity;
import com.appx.core.model.MarketingNotification;
import com.appx.core.model.RandomNotificationModel;

/**
 * Shows a marketing notification when its alarm (set by NotificationScheduler) fires. The intent
 * carries a MarketingNotification as "notification" or a RandomNotificationModel as
 * "random_notification"; tapping the notification opens the app.
 */
public class MarketingNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String title;
        String id;
        // When both extras are present, "notification" wins. An intent with neither extra posts
        // nothing.
        if (intent.hasExtra("notification")) {
            MarketingNotification notification = (MarketingNotification) intent.getSerializableExtra("notification");
            title = notification.getTitle();
            id = notification.getId();
        } else if (intent.hasExtra("random_notification")) {
            RandomNotificationModel notification = (RandomNotificationModel) intent.getSerializableExtra("random_notification");
            title = notification.getTitle();
            id = notification.getId();
        } else {
            return;
        }
        // The same id string always maps to the same notification id, so a repeat replaces the
        // earlier notification instead of stacking. A null id falls back to 0. Example: two alarms
        // for id "7" both post under "7".hashCode(), which is 55.
        int notificationId = id == null ? 0 : id.hashCode();
        // Using notificationId as the request code keeps the pending intents of different
        // notifications apart. FLAG_UPDATE_CURRENT refreshes an existing one with the same code.
        PendingIntent open = PendingIntent.getActivity(context, notificationId,
                new Intent(context, SplashActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setContentIntent(open);
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());
    }
}
