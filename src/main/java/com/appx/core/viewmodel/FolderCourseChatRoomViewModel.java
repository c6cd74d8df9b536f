package com.appx.core.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.appx.core.model.FolderCourseChatRoomModel;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonElement;

import app.listeners.ChatRoomListener;
import app.listeners.SplashResultCallback;
import app.listeners.TokenFailureListener;
import callbacks.ChatRoomCallback;
import data.ChatRoomSnapshot;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat rooms of a course, with the room picked to be opened. The chat service can't be had
 * here: the course's rooms (made by its admins) come from the backend's get/chat_rooms, and the
 * answer reaches the screen as the service's snapshot would.
 */
public class FolderCourseChatRoomViewModel extends BaseViewModel {
    static final String SELECTED_ROOM = "SELECTED_CHAT_ROOM";

    public FolderCourseChatRoomViewModel(@NonNull Application application) {
        super(application);
    }

    /** Whether the rooms are those of a folder course; a course's id alone picks its rooms here. */
    public void init(boolean isFolder) {
    }

    public void getChatRooms(ChatRoomListener listener, String courseId) {
        TaskCompletionSource<ChatRoomSnapshot> rooms = new TaskCompletionSource<>();
        rooms.getTask().addOnSuccessListener(new SplashResultCallback(this, listener, 1))
                .addOnFailureListener(TokenFailureListener.REPORT);
        String url = Uri.parse("get/chat_rooms").buildUpon().appendQueryParameter("course_id", courseId).build().toString();
        enqueue(listener, getApi().getRawResponse(url), body -> {
            Map<String, Object> byKey = new LinkedHashMap<>();
            if (body != null && body.isJsonObject() && body.getAsJsonObject().has("data")
                    && body.getAsJsonObject().get("data").isJsonArray()) {
                for (JsonElement room : body.getAsJsonObject().getAsJsonArray("data")) {
                    byKey.put(room.getAsJsonObject().get("room_id").getAsString(), room);
                }
            }
            rooms.setResult(new ChatRoomSnapshot(byKey));
        }, () -> rooms.setException(new IOException("No chat rooms for course " + courseId)));
    }

    public void setChatRoom(FolderCourseChatRoomModel room) {
        save(SELECTED_ROOM, room);
    }

    /** The room picked to be opened. */
    public FolderCourseChatRoomModel getChatRoom() {
        return load(SELECTED_ROOM, FolderCourseChatRoomModel.class);
    }

    /** Logs a failure to reach the chat service. */
    public static void onChatServiceFailed(Exception e) {
        Log.w("ChatRooms", "chat service failed", e);
    }

    /** Hands the rooms of the snapshot to the screen, in the service's order. */
    public static void onSnapshot(FolderCourseChatRoomViewModel viewModel, ChatRoomCallback callback,
                                  ChatRoomSnapshot snapshot) {
        List<FolderCourseChatRoomModel> rooms = new ArrayList<>();
        for (Object room : snapshot.rooms.values()) {
            rooms.add(viewModel.gson.fromJson((JsonElement) room, FolderCourseChatRoomModel.class));
        }
        callback.showChatRooms(rooms);
    }
}
