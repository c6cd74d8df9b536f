package com.appx.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.appx.core.viewmodel.HelpViewModel;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

/** Help chat between the user and the admin. */
public class AdminUserChatActivity extends CustomAppCompatActivity {
    public HelpViewModel chatViewModel;
    public MessagesListAdapter messagesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
    }
}
