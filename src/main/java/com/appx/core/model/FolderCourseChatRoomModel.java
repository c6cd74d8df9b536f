/*
 * Read-only chat-room record with an id, a name, an image and a creation value.
 */
package com.appx.core.model;

/** A chat room of a folder course. */
public class FolderCourseChatRoomModel {
    private String room_id;
    /**
     * Typed Object, so it keeps whatever type it was set with; check the type before casting it.
     */
    private Object room_name;
    private String room_image;
    /**
     * Also an Object, so check its type before casting it.
     */
    private Object created_at;

    public String getRoom_id() {
        return room_id;
    }

    public Object getRoom_name() {
        return room_name;
    }

    public String getRoom_image() {
        return room_image;
    }

    public Object getCreated_at() {
        return created_at;
    }
}
