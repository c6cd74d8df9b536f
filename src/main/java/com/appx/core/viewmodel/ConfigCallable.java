package com.appx.core.viewmodel;

import java.util.concurrent.Callable;

/**
 * Applies remote-config settings (fetch interval) to the remote config, run on the config's own
 * executor before the fetch.
 */
public final class ConfigCallable implements Callable<Void> {
    public final config.PreferenceStore remoteConfig;
    public final com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings settings;
    public final int kind;

    public ConfigCallable(config.PreferenceStore remoteConfig, com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings settings, int kind) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Void call() {
        remoteConfig.setConfigSettings(settings);
        return null;
    }
}
