package com.stfalcon.chatkit.commons.models;

/** Stand-in for ChatKit's IUser (com.github.stfalcon:chatkit, not served here). */
public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
