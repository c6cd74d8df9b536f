/*
 * Holds one chat message and hands it to the chatkit message list through IMessage and the image
 * content type. The constructor sets every field once, and the overrides map them onto the
 * library's names: userComment is the text, user is the author and image is the picture link.
 */
package com.appx.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.Date;

/** One admin-chat message as the chat list shows it, with the user who wrote it. */
public class AUUIChatModel implements IMessage, MessageContentType.Image {
    private String userId;
    private String userName;
    private String userComment;
    private String userFlag;
    private Long postedAt;
    private ChatUser user;
    private String userEmail;
    private String userPhone;
    private String readStatus;
    private String image;

    public AUUIChatModel(String userId, String userName, String userComment, String userFlag, Long postedAt, ChatUser user, String userEmail, String userPhone, String readStatus, String image) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
        this.user = user;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.readStatus = readStatus;
        this.image = image;
    }

    @Override
    public String getId() {
        // The id the list receives is the userId field, not a separate message key.
        return userId;
    }

    @Override
    public String getText() {
        return userComment;
    }

    @Override
    public ChatUser getUser() {
        return user;
    }

    /** The picture sent with the message ("" for none). */
    @Override
    public String getImageUrl() {
        return image;
    }

    @Override
    public Date getCreatedAt() {
        // postedAt is read as milliseconds since the epoch, and a null time gives a null date.
        // Each call builds a new Date, so changing the returned Date leaves the stored time as it
        // was.
        return postedAt == null ? null : new Date(postedAt);
    }
}
