package com.appx.core.viewmodel;

import android.app.Application;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.database.Reference;
import app.database.Snapshot;
import app.node.NamedEntry;

import app.ui.HelpFragment;
import com.appx.core.R;
import com.appx.core.model.AdminUserChatModel;
import com.appx.core.model.UserHelpDataModel;

import java.util.ArrayList;
import java.util.List;

/** The help form: sends the user's request (with an optional photo) to the backend; lists the user's requests. */
public class HelpViewModel extends BaseViewModel {
    static final String HELP_CHAT = "HELP_CHAT_";
    private final MutableLiveData<Snapshot> adminUserChat = new MutableLiveData<>();

    public HelpViewModel(@NonNull Application application) {
        super(application);
    }

    /** Sends the request; the form's progress closes, and when sent the form's screen closes too. */
    public void callHelp(Object screen, String email, String name, String phone, String reason,
                         String issue, String photo) {
        enqueue(screen, getApi().post_help(email, reason, phone, issue, name, photo),
                body -> helpSent(screen, true), () -> helpSent(screen, false));
    }

    private static void helpSent(Object screen, boolean sent) {
        if (!(screen instanceof HelpFragment) || ((HelpFragment) screen).getActivity() == null) {
            return;
        }
        HelpFragment form = (HelpFragment) screen;
        form.progressDialog7.dismiss();
        Toast.makeText(form.getActivity(), sent ? R.string.request_sent : R.string.something_failed_try_again,
                Toast.LENGTH_SHORT).show();
        if (sent) {
            form.getActivity().finish();
        }
    }

    /** The signed-in user's help requests, newest page from {@code start}. */
    public void getUserHelp(UserHelpListener listener, int start) {
        enqueue(listener, getApi().get_user_help(start, getUserIdInt()),
                body -> listener.showUserHelp(body == null ? new ArrayList<>() : orEmpty(body.getData())),
                () -> listener.showUserHelp(new ArrayList<>()));
    }

    /** A screen that lists the user's help requests. */
    public interface UserHelpListener {
        void showUserHelp(List<UserHelpDataModel> requests);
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

    /**
     * The help chat of the signed-in user with the admin, kept on the device (no realtime database
     * is reached from this host); its observers get the chat's messages, oldest first.
     */
    public LiveData<Snapshot> getAdminUserChats() {
        adminUserChat.setValue(adminUserChatSnapshot());
        return adminUserChat;
    }

    /** Adds a message to the help chat under a new key, and hands the chat to its observers. */
    public void sendAdminUserChat(AdminUserChatModel message) {
        List<AdminUserChatModel> chat = loadList(HELP_CHAT + getUserId(), AdminUserChatModel.class);
        chat.add(message);
        save(HELP_CHAT + getUserId(), chat);
        adminUserChat.setValue(adminUserChatSnapshot());
    }

    private Snapshot adminUserChatSnapshot() {
        List<NamedEntry> entries = new ArrayList<>();
        List<AdminUserChatModel> chat = loadList(HELP_CHAT + getUserId(), AdminUserChatModel.class);
        for (int i = 0; i < chat.size(); i++) {
            entries.add(new NamedEntry(String.valueOf(i), chat.get(i)));
        }
        return new Snapshot(new Reference("help_chat/" + getUserId()), entries);
    }
}
