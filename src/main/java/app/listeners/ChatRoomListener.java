package app.listeners;

import callbacks.ChatRoomCallback;

/** Chat rooms of a folder course. */
public interface ChatRoomListener extends ChatRoomCallback {
}
