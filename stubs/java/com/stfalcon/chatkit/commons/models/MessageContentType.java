package com.stfalcon.chatkit.commons.models;

/** Stand-in for ChatKit's MessageContentType (com.github.stfalcon:chatkit, not served here). */
public interface MessageContentType extends IMessage {

    /** A message with a picture. */
    interface Image extends IMessage {
        String getImageUrl();
    }
}
