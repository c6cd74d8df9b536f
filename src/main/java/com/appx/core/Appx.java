package com.appx.core;

import android.app.Application;

import app.data.DataRepository;

/**
 * The application object. It is reachable everywhere as Appx.instance once the process has
 * started, and holds the objects that live as long as the process.
 */
public class Appx extends Application {
    /** Set in onCreate, before any activity starts. */
    public static Appx instance;
    /** The download manager as the sign-out clears it (the same one as downloadManager). */
    public static oi.e client;
    /** The download manager of the downloads screens. */
    public static oi.e downloadManager;
    /** Told when the user entered the right screenshot PIN. */
    public static ScreenshotGuard screenshotGuard = new ScreenshotGuard() {
        @Override
        public void onPinMatched() {
        }
    };
    /** Data cached for the whole process; created on first use. */
    public DataRepository dataRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        client = downloadManager = new oi.e();
    }

    /** Drops the cached data, so the screens load it afresh. */
    public void refresh() {
        dataRepository = null;
    }

    /** Receives the result of the screenshot PIN check. */
    public interface ScreenshotGuard {
        void onPinMatched();
    }
}
