package com.appx.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.appx.core.receiver.ReminderReceiver;

/**
 * The water reminder from API 26 on: while it runs, it posts the reminder every interval
 * (one hour unless the start intent gives "interval" in milliseconds).
 */
public class TimerService extends Service {
    public static final long DEFAULT_INTERVAL = 60L * 60L * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = DEFAULT_INTERVAL;
    private final Runnable reminder = new Runnable() {
        @Override
        public void run() {
            ReminderReceiver.showReminder(TimerService.this);
            handler.postDelayed(this, interval);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            interval = intent.getLongExtra("interval", DEFAULT_INTERVAL);
        }
        handler.removeCallbacks(reminder);
        handler.postDelayed(reminder, interval);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(reminder);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
