/*
 * Keeps a list of marketing notifications serialized under the "MARKETING_NOTIFICATIONS"
 * preference and turns its entries into exact AlarmManager alarms that broadcast to
 * MarketingNotificationReceiver. The list is read with j_2().c and written back with j_2().h, and
 * save and remove change it by id. scheduleMarketingNotifications reads the list, sets alarms for
 * entries still pending, marks them notified, persists the list and then prunes entries it
 * skipped. A single random free course can also be scheduled, and a welcome notification can be
 * posted at once.
 */
package app.notification

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.text.format.DateFormat
import app.form.AppUtils
import app.form.SessionManager
import app.logging.Logger
import androidx.core.app.NotificationCompat
import com.appx.core.R
import com.appx.core.model.CourseModel
import com.appx.core.model.MarketingNotification
import com.appx.core.model.PurchaseType
import com.appx.core.model.RandomNotificationModel
import com.appx.core.receiver.MarketingNotificationReceiver
import gf.j_2
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

class NotificationScheduler(val context: Context) {

    /**
     * Every list method reads and writes through these app preferences, so each one sees the
     * others' changes.
     */
    @JvmField
    var preferences: SharedPreferences = AppUtils.getAppPreferences(context)

    // notificationTime is "HHmm" for today; without it the time falls back to 18:00 today
    fun parseNotificationTime(notificationTime: String): Long {
        // Today's date is taken from formatting the current time and keeping the text before the
        // space, so the result is always today in the device's default time zone and may already
        // be in the past.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val date = sdf.format(calendar.time)
        val currentDate = date.split(" ")[0]

        val notifyWhen: Long
        if (!AppUtils.isNullOrEmpty(notificationTime)) {
            // Input must have at least two characters or substring throws; for "0930" hour is "09"
            // and mins "30", parsed as today 09:30.
            val hour = notificationTime.substring(0, 2)
            val mins = notificationTime.substring(2)
            notifyWhen = sdf.parse("$currentDate $hour:$mins")!!.time
        } else {
            notifyWhen = sdf.parse("$currentDate 18:00")!!.time
        }
        return notifyWhen
    }

    /**
     * A zero start means now. Either way the value from j0() is added as minutes, so a start of
     * 1,000,000 ms with 5 gives 1,300,000 ms.
     */
    fun resolveTriggerTime(startMillis: Long): Long {
        val triggerTime: Long
        if (startMillis == 0L) {
            triggerTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(com.paytm.pgsdk.e.j0().toLong())
        } else {
            triggerTime = startMillis + TimeUnit.MINUTES.toMillis(com.paytm.pgsdk.e.j0().toLong())
        }
        return triggerTime
    }

    /**
     * The list is deserialized on every call, so changes to the returned list persist only when
     * written back, as remove and save do.
     */
    fun getMarketingNotifications(): MutableList<MarketingNotification>? {
        return j_2().c(
            preferences.getString("MARKETING_NOTIFICATIONS", null),
            NotificationListType().type
        )
    }

    /**
     * Only courses whose isPaid is exactly "0" take part. With three such courses out of five,
     * nextInt(3) picks one uniformly. The result is null when none qualify.
     */
    fun pickRandomCourse(courseModels: List<CourseModel>): RandomNotificationModel? {
        val models: MutableList<CourseModel> = ArrayList()
        for (model in courseModels) {
            if (model.isPaid == "0") {
                models.add(model)
            }
        }
        if (!AppUtils.isListEmpty(models)) {
            val index = Random().nextInt(models.size)
            val model = models[index]
            return RandomNotificationModel(
                model.courseName,
                model.id,
                model.courseThumbnail,
                if (model.folderWiseCourse == "1") PurchaseType.FolderCourse else PurchaseType.Course,
                0
            )
        }
        return null
    }

    fun showSignupNotification() {
        // Nothing is posted below Android O. On O and later the notification shows when y1() is
        // false or SIGNUP_NOTIFICATIONS is "1".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (!com.paytm.pgsdk.e.y1() || ("1" == com.paytm.pgsdk.e.y().basic.SIGNUP_NOTIFICATIONS))) {
            val mChannel = NotificationChannel(
                "2",
                "RegisterNotification",
                NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel must exist before notifying on id "2" on O and later.
            notificationManager.createNotificationChannel(mChannel)

            val notification = NotificationCompat.Builder(context, "2")
            notification.setSmallIcon(R.drawable.ic_notify)
            notification.setContentTitle(
                AppUtils.getFormattedString(
                    R.string.welcome_notify,
                    SessionManager.instance!!.getName()
                )
            )
            notification.setContentText(
                AppUtils.getFormattedString(
                    R.string.first_purchase_10_reward,
                    "Sample Academy"
                )
            )

            // The id comes from the current time truncated to Int, so later calls add new
            // notifications instead of replacing earlier ones.
            notificationManager.notify(System.currentTimeMillis().toInt(), notification.build())
        }
    }

    fun removeMarketingNotification(id: String) {
        val list = getMarketingNotifications()
        if (!AppUtils.isListEmpty(list)) {
            // Every entry with a matching id is removed. An empty or absent list leaves the
            // preferences untouched.
            list!!.removeIf { item: MarketingNotification -> item.id == id }
            if (AppUtils.isListEmpty(list)) {
                // The key is dropped instead of storing an empty list once the last entry goes.
                preferences.edit().remove("MARKETING_NOTIFICATIONS").apply()
            } else {
                preferences.edit()
                    .putString("MARKETING_NOTIFICATIONS", j_2().h(list))
                    .apply()
            }
        }
    }

    fun saveMarketingNotification(notification: MarketingNotification) {
        val list = getMarketingNotifications()
        var modifiedList: MutableList<MarketingNotification>
        // An entry with the same id is replaced and the new one goes to the end, so saving B' over
        // [A, B] gives [A, B'].
        if (!AppUtils.isListEmpty(list)) {
            modifiedList = list!!
                .filter { item: MarketingNotification -> item.id != notification.id }
                .toMutableList()
            modifiedList.add(notification)
        } else {
            modifiedList = ArrayList()
            modifiedList.add(notification)
        }
        preferences.edit()
            .putString("MARKETING_NOTIFICATIONS", j_2().h(modifiedList))
            .apply()
    }

    fun scheduleRandomNotification(model: RandomNotificationModel) {
        // The model is stored even below Android O, although an alarm is only set on O and later.
        preferences.edit()
            .putString("RANDOM_NOTIFICATION", j_2().h(model))
            .apply()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                "1",
                "Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)

            val notificationReceiverIntent = Intent(context, MarketingNotificationReceiver::class.java)
            notificationReceiverIntent.putExtra("random_notification", model)
            // Using the current time as the request code gives each call its own PendingIntent, so
            // a new random alarm does not replace an earlier one.
            val marketingNotificationPendingIntent = PendingIntent.getBroadcast(
                context,
                System.currentTimeMillis().toInt(),
                notificationReceiverIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The alarm fires at the epoch-millisecond notifyWhen and wakes the device, even in
            // idle mode.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                model.notifyWhen,
                marketingNotificationPendingIntent
            )

            Logger.info(
                ("Scheduling Random Notification "
                        + model.title) + " at "
                        + DateFormat.format("dd/MM/yyyy hh:mm:ss", model.notifyWhen)
            )
        }
    }

    fun scheduleMarketingNotifications() {
        val list = getMarketingNotifications()
        // All three must hold: a non-empty list, y1() true with MARKETING_NOTIFICATIONS set to
        // "1", and Android O or later. Otherwise nothing is scheduled or pruned.
        if (!AppUtils.isListEmpty(list) &&
            (com.paytm.pgsdk.e.y1() && ("1" == com.paytm.pgsdk.e.y().basic.MARKETING_NOTIFICATIONS)) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        ) {
            val mChannel = NotificationChannel(
                "1",
                "Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)

            Logger.debug(("Total notifications - " + list!!.size))
            for (notification in list) {
                // Entries already notified, or whose noOfNotifications equals k0(), get no alarm.
                // If k0() gives 3, an entry at 3 is skipped and one at 2 is scheduled.
                if (!notification.isNotified && notification.noOfNotifications != com.paytm.pgsdk.e.k0().toInt()) {
                    val notificationReceiverIntent =
                        Intent(context, MarketingNotificationReceiver::class.java)
                    notificationReceiverIntent.putExtra(
                        "notification",
                        notification
                    )
                    // The request code is the id's hash, so scheduling the same id again updates
                    // its PendingIntent and replaces the earlier alarm.
                    val marketingNotificationPendingIntent = PendingIntent.getBroadcast(
                        context,
                        notification.id.hashCode(),
                        notificationReceiverIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    val alarmManager =
                        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        notification.notifyWhen,
                        marketingNotificationPendingIntent
                    )

                    // This mark is what keeps a later call from scheduling the entry again, once
                    // the list is saved below.
                    notification.isNotified = true

                    Logger.info(
                        (notification.noOfNotifications
                            .toString() + " Scheduling Notification for "
                            + notification.title) + " at "
                            + DateFormat.format("dd/MM/yyyy hh:mm:ss", notification.notifyWhen)
                    )
                }
            }

            // This must be written before the pruning loop, because removeMarketingNotification
            // rereads preferences, and apply updates the in-memory values at once.
            preferences.edit()
                .putString("MARKETING_NOTIFICATIONS", j_2().h(list))
                .apply()

            // After the first loop the only entries still unnotified are the ones skipped because
            // their count matched k0(), so those are removed from storage.
            for (notification in list) {
                if (!notification.isNotified &&
                    (notification.noOfNotifications == com.paytm.pgsdk.e.k0().toInt())
                ) {
                    removeMarketingNotification(notification.id)
                }
            }
        }
    }
}
