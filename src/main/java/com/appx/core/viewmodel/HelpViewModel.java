package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/** The help form: sends the user's request (with an optional photo) to the backend. */
public class HelpViewModel extends BaseViewModel {

    public HelpViewModel(@NonNull Application application) {
        super(application);
    }

    public void callHelp(Object screen, String email, String name, String phone, String reason,
                         String issue, String photo) {
        enqueue(screen, getApi().post_help(email, reason, phone, issue, name, photo), body -> { }, null);
    }

    /** Marks the help chat as read. */
    public void setReadStatus() {
        prefs.edit().putInt("UNREAD_HELP_MESSAGES", 0).apply();
    }

    /** Marks one help chat message as read. */
    public void updateReadStatus(String messageKey) {
        java.util.Set<String> read = new java.util.HashSet<>(prefs.getStringSet("READ_HELP_MESSAGES", new java.util.HashSet<>()));
        read.add(messageKey);
        prefs.edit().putStringSet("READ_HELP_MESSAGES", read).apply();
    }
}
