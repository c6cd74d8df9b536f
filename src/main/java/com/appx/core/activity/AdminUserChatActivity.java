/*
 * Shows and sends the help chat. Messages come from HelpViewModel's admin-user chat LiveData,
 * which a ChatObserver for this activity receives while the activity is active. A chatkit
 * MessagesListAdapter keyed by the signed-in user's id draws them. Send trims the typed text,
 * refuses it when empty, and otherwise posts a new chat message through the view model.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.ResultCallback;
import app.form.AppUtils;
import app.listeners.ChatObserver;
import com.appx.core.R;
import com.appx.core.model.AdminUserChatModel;
import com.appx.core.viewmodel.HelpViewModel;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

/** Help chat between the user and the admin: the messages, newest at the bottom, and a box to send one. */
public class AdminUserChatActivity extends CustomAppCompatActivity {
    public HelpViewModel chatViewModel;
    public MessagesListAdapter messagesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        setContentView(R.layout.activity_admin_user_chat);
        // A message's picture is loaded by ResultCallback kind 2.
        messagesAdapter = new MessagesListAdapter(loginManager.getUserId(), new ResultCallback(this, 2)::loadImage);
        RecyclerView list = findViewById(R.id.admin_chat_list);
        // reverseLayout true lays the list out from the bottom, so the first item in the adapter
        // sits lowest.
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));
        list.setAdapter(messagesAdapter);
        EditText input = findViewById(R.id.admin_chat_input);
        findViewById(R.id.admin_chat_send).setOnClickListener(view -> {
            String text = input.getText().toString().trim();
            // Whitespace-only input is caught here because the text was trimmed on the line above.
            if (AppUtils.isNullOrEmpty(text)) {
                Toast.makeText(this, R.string.enter_message, Toast.LENGTH_SHORT).show();
                return;
            }
            // The box is cleared before the send call, so the typed text is gone even if sending
            // fails.
            input.setText("");
            // The message carries the user's id, name, the text, the current time in milliseconds,
            // the email and the phone; the "0" and empty fields are fixed values.
            chatViewModel.sendAdminUserChat(new AdminUserChatModel(loginManager.getUserId(), loginManager.getName(),
                    text, "0", System.currentTimeMillis(), loginManager.getEmail(), loginManager.getPhone(), "0", ""));
        });
        // Observing with this activity as owner stops delivery once the activity is destroyed.
        chatViewModel.getAdminUserChats().observe(this, new ChatObserver(this, 0));
    }
}
