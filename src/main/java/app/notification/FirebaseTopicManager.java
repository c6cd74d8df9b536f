/*
 * Subscribes the device to Firebase Cloud Messaging topics, or unsubscribes it, using topic names
 * stored as JSON string lists under preference keys. subscribeKey subscribes to each topic under
 * one key and merges those names into a combined list under FIREBASE_SLUGS. unsubscribeKey
 * unsubscribes every topic listed under one key, and unsubscribeAll calls it for seven fixed keys.
 */
package app.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.form.AppUtils;
import app.json.JsonParser;
import app.logging.Logger;

public final class FirebaseTopicManager {
    public SharedPreferences prefs;

    public FirebaseTopicManager(Context context) {
        SharedPreferences preferences = AppUtils.getAppPreferences(context);
        this.prefs = preferences;
    }

    public final void subscribeKey(String str) {
        Type type = new com.google.gson.reflect.TypeToken<List<String>>() { }.getType();
        List<String> list = (List) new JsonParser().fromJson(this.prefs.getString(str, null), type);
        List<String> list2 = (List) new JsonParser().fromJson(this.prefs.getString("FIREBASE_SLUGS", null), type);
        if (AppUtils.isListEmpty(list2)) {
            list2 = new ArrayList<>();
        }
        // When isListEmpty reports the key's list as empty, nothing is subscribed and
        // FIREBASE_SLUGS is not rewritten.
        if (!AppUtils.isListEmpty(list)) {
            for (String str2 : list) {
                FirebaseMessaging.getInstance().subscribeToTopic(str2);
                // Skips names already present. For example, a stored [a] plus a key list [a, b] is
                // saved as [a, b].
                if (!list2.contains(str2)) {
                    list2.add(str2);
                }
            }
            this.prefs.edit().putString("FIREBASE_SLUGS", new JsonParser().toJson(list2)).apply();
        }
    }

    /**
     * FIREBASE_SLUGS is not among these keys, so its stored names are left as they are.
     */
    public final void unsubscribeAll() {
        unsubscribeKey("FIREBASE_ALL_COURSES");
        unsubscribeKey("FIREBASE_MY_COURSES");
        unsubscribeKey("FIREBASE_MY_COURSES_BY_CLASS");
        unsubscribeKey("FIREBASE_FREE_COURSES");
        unsubscribeKey("FIREBASE_ALL_TEST_SERIES");
        unsubscribeKey("FIREBASE_MY_TEST_SERIES");
        unsubscribeKey("FIREBASE_UNPAID_FOLDER_COURSES");
    }

    public final void unsubscribeKey(String str) {
        Type type = new com.google.gson.reflect.TypeToken<List<String>>() { }.getType();
        List<String> list = (List) new JsonParser().fromJson(this.prefs.getString(str, null), type);
        if (!AppUtils.isListEmpty(list)) {
            Logger.debug(androidx.appcompat.widget.b_2.d("Unsubscribing - ", str));
            for (String str2 : list) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(str2);
                Logger.debug(str2);
            }
            // Writes the same list back under its key, so the topic names stay stored after
            // unsubscribing.
            this.prefs.edit().putString(str, new JsonParser().toJson(list)).apply();
        }
    }
}
