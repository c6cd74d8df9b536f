package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/** App settings the user changes: the content language ("en" or "hi"). */
public class SettingViewModel extends BaseViewModel {

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public String getLanguage() {
        return prefs.getString("LANGUAGE", "en");
    }

    public void setLanguage(String language) {
        prefs.edit().putString("LANGUAGE", language).apply();
    }
}
