package com.appx.core.activity;

import android.content.Intent;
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
    }

    /** Goes on with the configuration bundled with the app. */
    public void applyDefaultConfig() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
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
