package com.appx.core.viewmodel;

import java.util.concurrent.Callable;

/**
 * Applies remote-config settings (fetch interval) to the remote config, run on the config's own
 * executor before the fetch.
 */
public final class ConfigCallable implements Callable<Void> {
    public final af.a_2 remoteConfig;
    public final af.b_2 settings;
    public final int kind;

    public ConfigCallable(af.a_2 remoteConfig, af.b_2 settings, int kind) {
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
