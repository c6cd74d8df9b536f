/*
 * Sets up the water reminder from two chosen times. openAlarmSet opens a time picker whose
 * TimeSetListener writes the waking-up hour and minute into alarmCalendar and then calls
 * startReminder. startReminder stores the enabled flag and starts either a repeating hourly alarm
 * or TimerService, depending on the API level. TimeListener only records the sleeping time in
 * selectedCalendar, and isServiceRunning looks for a running service by class name.
 */
package com.appx.core.activity;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.TimePicker;
import com.appx.core.receiver.ReminderReceiver;
import com.appx.core.service.TimerService;
import java.util.Calendar;

/** Water reminder settings: waking-up and sleeping times. */
public class AlarmSetActivity extends CustomAppCompatActivity {
    public Calendar alarmCalendar;
    public Calendar selectedCalendar;

    /** Opens the waking-up time picker at the current time. */
    public static void openAlarmSet(AlarmSetActivity activity) {
        Calendar calendar = Calendar.getInstance();
        // The clone keeps today's date and the current seconds, because onTimeSet overwrites only
        // the hour and minute; opened at 14:05:30, a pick of 7:00 gives today at 07:00:30, which
        // is already past.
        activity.alarmCalendar = (Calendar) calendar.clone();
        // The false argument selects the 12-hour picker; the dialog opens at the current hour and
        // minute.
        new TimePickerDialog(activity, new TimeSetListener(activity), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), false).show();
    }

    /**
     * Turns the water reminder on from the waking-up time: an hourly alarm to ReminderReceiver
     * (request code 5001) below API 26, TimerService from API 26 on.
     */
    public void startReminder() {
        // The enabled flag is saved before either branch runs, so it is set whichever way the
        // reminder starts.
        sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", true).apply();
        if (Build.VERSION.SDK_INT < 26) {
            // Request code 5001 with FLAG_UPDATE_CURRENT reuses any existing PendingIntent of that
            // code, so a second call replaces the earlier alarm rather than adding one; a first
            // trigger time in the past fires at once, then hourly.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getBaseContext(), 5001,
                    new Intent(getBaseContext(), ReminderReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
            ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
                    alarmCalendar.getTimeInMillis(), AlarmManager.INTERVAL_HOUR, pendingIntent);
        } else {
            // From API 26 on, the reminder is left to TimerService, and alarmCalendar is not used
            // on this branch.
            startService(new Intent(getApplicationContext(), TimerService.class));
        }
    }

    /** True when a service of this class runs in the app's process. */
    @SuppressWarnings("deprecation")
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningServices is deprecated and from API 26 returns only the caller's own services,
        // which is all this check needs.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Stores the chosen waking-up time in alarmCalendar. */
    public static final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
        public final AlarmSetActivity activity;

        public TimeSetListener(AlarmSetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // alarmCalendar is still null if this listener fires without openAlarmSet having run;
            // the current time is then used as the base.
            if (activity.alarmCalendar == null) {
                activity.alarmCalendar = Calendar.getInstance();
            }
            activity.alarmCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            activity.alarmCalendar.set(Calendar.MINUTE, minute);
            // The reminder starts as soon as the waking-up time is picked; no separate confirm
            // step exists here.
            activity.startReminder();
        }
    }

    /** Stores the chosen sleeping time in selectedCalendar. */
    public static final class TimeListener implements TimePickerDialog.OnTimeSetListener {
        public final AlarmSetActivity activity;

        public TimeListener(AlarmSetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // selectedCalendar starts from the current time, so only its hour and minute reflect
            // the choice.
            if (activity.selectedCalendar == null) {
                activity.selectedCalendar = Calendar.getInstance();
            }
            activity.selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            activity.selectedCalendar.set(Calendar.MINUTE, minute);
        }
    }
}
