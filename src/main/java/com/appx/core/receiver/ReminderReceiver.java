/*
 * Posts one fixed water reminder. showReminder is static, so the alarm path through onReceive and
 * TimerService's repeating timer both post through the same code under the same notification id.
 */
package com.appx.core.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * The water reminder: below API 26 an AlarmManager broadcast (request code 5001) lands here; from
 * API 26 on TimerService posts the same reminder.
 */
public class ReminderReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "water_reminder";
    public static final int NOTIFICATION_ID = 5001;

    @Override
    public void onReceive(Context context, Intent intent) {
        showReminder(context);
    }

    /** Posts the reminder notification. */
    public static void showReminder(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26 on. Creating a channel whose id already
            // exists does not add a second one, so this runs before every post.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Water reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Because NOTIFICATION_ID is fixed, each reminder replaces the previous one rather than
        // adding another to the shade.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Time to drink water")
                .setAutoCancel(true)
                .build());
    }
}
