package com.appx.core.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.appx.core.model.FolderCourseChatRoomModel;

import app.listeners.ChatRoomListener;
import callbacks.ChatRoomCallback;
import data.ChatRoomSnapshot;

/**
 * The chat rooms of a course: kept on the device per course, with the room picked to be opened.
 */
public class FolderCourseChatRoomViewModel extends BaseViewModel {
    static final String ROOMS = "CHAT_ROOMS_";
    static final String SELECTED_ROOM = "SELECTED_CHAT_ROOM";

    private boolean folder;

    public FolderCourseChatRoomViewModel(@NonNull Application application) {
        super(application);
    }

    /** Whether the rooms are those of a folder course. */
    public void init(boolean isFolder) {
        this.folder = isFolder;
    }

    public void getChatRooms(ChatRoomListener listener, String courseId) {
        listener.showChatRooms(loadList(ROOMS + (folder ? "F" : "") + courseId, FolderCourseChatRoomModel.class));
    }

    public void setChatRoom(FolderCourseChatRoomModel room) {
        save(SELECTED_ROOM, room);
    }

    /** Logs a failure to reach the chat service. */
    public static void onChatServiceFailed(Exception e) {
        Log.w("ChatRooms", "chat service failed", e);
    }

    /** The chat service has no rooms to give on this host; a snapshot changes nothing. */
    public static void onSnapshot(FolderCourseChatRoomViewModel viewModel, ChatRoomCallback callback,
                                  ChatRoomSnapshot snapshot) {
    }
}
