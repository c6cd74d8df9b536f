package config;

import app.tasks.PendingTask;
import app.tasks.TaskExecutors;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import configdata.ConfigSnapshot;

import java.util.concurrent.Executor;

import tasks.TaskFactory;

/**
 * Remote settings: the activated set and the in-app defaults. No remote settings service can be
 * reached from this build, so nothing is ever fetched or activated and a setting reads as its
 * default (0 for a number when none is given).
 */
public final class PreferenceStore {

    public final ConfigCache activatedCache = new ConfigCache();
    public final ConfigCache defaultsCache = new ConfigCache();
    public final Executor executor = TaskExecutors.continuationExecutor;

    private static PreferenceStore instance;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    /** The app's one remote-settings store. */
    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public synchronized FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Fetches and activates the remote settings: none can be fetched, so nothing is activated (false). */
    public com.google.android.gms.tasks.Task<Boolean> fetchAndActivate() {
        return com.google.android.gms.tasks.Tasks.forResult(false);
    }

    public long getLong(String key) {
        String value = lookup(activatedCache.snapshot, key);
        if (value == null) {
            value = lookup(defaultsCache.snapshot, key);
        }
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static String lookup(ConfigSnapshot snapshot, String key) {
        return snapshot == null ? null : snapshot.values.get(key);
    }

    /** One stored set of settings. */
    public static final class ConfigCache {
        public ConfigSnapshot snapshot;

        public synchronized void put(ConfigSnapshot value) {
            snapshot = value;
        }

        /** The stored set, as an already finished task (null when none is stored). */
        public synchronized PendingTask<ConfigSnapshot> load() {
            return TaskFactory.completed(snapshot);
        }
    }
}
