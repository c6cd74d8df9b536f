/*
 * Holds an author's id, name and avatar link, fixed by the constructor, and gives them to chatkit
 * through IUser; AUUIChatModel.getUser returns one of these.
 */
package com.appx.core.model;

import com.stfalcon.chatkit.commons.models.IUser;

/** The author of a chat message. */
public class ChatUser implements IUser {
    private String id;
    private String name;
    private String avatar;

    public ChatUser(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
