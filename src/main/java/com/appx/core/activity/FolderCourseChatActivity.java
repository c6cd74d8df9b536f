/*
 * Chat room screen. onCreate reads the picked room from its view model, shows the room's name and
 * image, and builds the room's chat key. It then binds the shared message list to the adapter and
 * registers the storage permission and gallery launchers. The send button checks the typed text,
 * clears the box, stores the message under that key and reloads the list. Each reload goes through
 * showMessages, which reads every chat of the key again from FirebaseViewModel.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.LiveChatAdapter;
import app.callback.MultiCallback;
import app.callback.ResultCallback;
import app.dispatch.CallbackDispatcher;
import app.form.AppUtils;
import com.appx.core.R;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.model.LiveChatModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.FolderCourseChatRoomViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Chat room of a course ("isFolder" tells a folder course from a plain one): the picked room's
 * name and messages (kept on the device, as the live-class chat's), a box to send one, and a
 * picture to send.
 */
public class FolderCourseChatActivity extends CustomAppCompatActivity {
    public ImageHelperViewModel imageHelperViewModel;
    public FirebaseViewModel chatViewModel;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<Intent> galleryLauncher;
    /**
     * The adapter keeps this exact list, so showMessages refills it in place instead of assigning
     * a new list.
     */
    public final List<LiveChatModel> messages = new ArrayList<>();
    public LiveChatAdapter chatAdapter;
    public RecyclerView chatList;
    public String chatNode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        chatViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        FolderCourseChatRoomModel room = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class).getChatRoom();
        setContentView(R.layout.activity_folder_course_chat);
        ((TextView) findViewById(R.id.course_chat_room_name)).setText(room.getRoom_name().toString());
        ImageView roomImage = findViewById(R.id.course_chat_room_image);
        // A null or empty image URL hides the view, but loadImage is still called with that URL.
        roomImage.setVisibility(AppUtils.isNullOrEmpty(room.getRoom_image()) ? View.GONE : View.VISIBLE);
        new ResultCallback(this, 0).loadImage(roomImage, room.getRoom_image());
        // One key serves both sending and reading, so each room's messages stay apart; room id 42
        // gives "course_chat_room_42".
        chatNode = "course_chat_room_" + room.getRoom_id();
        chatAdapter = new LiveChatAdapter(this, messages);
        chatList = findViewById(R.id.course_chat_list);
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.setAdapter(chatAdapter);
        // AndroidX requires launchers to be registered before the activity reaches STARTED.
        // Registering them later throws, so these calls must stay in onCreate.
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MultiCallback(this, 5));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 4));
        EditText input = findViewById(R.id.course_chat_input);
        findViewById(R.id.course_chat_send).setOnClickListener(view -> {
            String message = android.support.v4.media.b_2.g(input);
            // A blank message sends nothing and keeps the box as it is; only a short toast
            // appears.
            if (AppUtils.isNullOrEmpty(message)) {
                Toast.makeText(this, getResources().getString(R.string.enter_message), Toast.LENGTH_SHORT).show();
                return;
            }
            input.setText("");
            // Each message carries the signed-in user's id and name and the current time in
            // milliseconds.
            chatViewModel.sendLiveChat(chatNode, new LiveChatModel(loginManager.getUserId(), loginManager.getName(),
                    message, System.currentTimeMillis()));
            // The list is reloaded from the store so that the sent message appears.
            showMessages();
        });
        findViewById(R.id.course_chat_picture).setOnClickListener(view -> {
            // Once storage permission is granted, a chooser opens over image pickers and its
            // result goes to galleryLauncher. Otherwise the permission is requested through
            // readStoragePermission.
            if (AppUtils.hasStoragePermission(this)) {
                galleryLauncher.launch(Intent.createChooser(new Intent(Intent.ACTION_PICK).setType("image/*"),
                        getString(R.string.select_picture)));
            } else {
                AppUtils.requestStoragePermission(readStoragePermission);
            }
        });
        showMessages();
    }

    /** Lists the room's messages, oldest first, and scrolls to the newest. */
    public void showMessages() {
        messages.clear();
        // The list is replaced rather than appended to, so calling this repeatedly never shows a
        // message twice.
        messages.addAll(chatViewModel.getLiveChats(chatNode));
        chatAdapter.notifyDataSetChanged();
        // With 3 messages this scrolls to position 2, the newest one.
        chatList.scrollToPosition(messages.size() - 1);
    }
}
