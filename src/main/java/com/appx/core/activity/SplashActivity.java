package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.NotificationViewModel;
import java.net.URLDecoder;

/** Start-up screen: loads the app configuration, then opens the first screen. */
public class SplashActivity extends CustomAppCompatActivity {
    public SharedPreferences.Editor editor;
    public NotificationViewModel notificationViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        editor = prefs.edit();
        android.widget.TextView name = new android.widget.TextView(this);
        name.setText(com.appx.core.R.string.app_name);
        name.setGravity(android.view.Gravity.CENTER);
        setContentView(name);
        // The security provider is brought up to date in the background; the outcome is only logged.
        com.google.android.gms.security.ProviderInstaller.installIfNeededAsync(this, new app.listeners.SecurityProviderInstallListener());
        // Opens the next screen: sign-in, home, or the item of the notification that was tapped.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new androidx.activity.DispatchRunnable(this, 11));
    }

    /** Goes on with the configuration bundled with the app (its defaults are already in force). */
    public void applyDefaultConfig() {
    }

    /** Notification texts arrive URL-encoded. */
    public String decodeText(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    public void closeScreen() {
        finish();
    }
}
