/*
 * Stores one chat message between a user and the admin as plain values passed to the constructor,
 * with a getter for each field. Only readStatus can change after construction, through
 * setReadStatus; the other eight fields stay as first given.
 */
package com.appx.core.model;

/** A message of the chat between a user and the admin. */
public class AdminUserChatModel {
    private String userId;
    private String userName;
    private String userComment;
    private String userFlag;
    private Long postedAt;
    private String userEmail;
    private String userPhone;
    private String readStatus;
    private String image;

    public AdminUserChatModel(String userId, String userName, String userComment, String userFlag, Long postedAt,
                              String userEmail, String userPhone, String readStatus, String image) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.readStatus = readStatus;
        this.image = image;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserFlag() {
        return userFlag;
    }

    /**
     * Returns the Long time typed as Object, so a caller needs a cast to use it as a number; it is
     * null when none was given.
     */
    public Object getPostedAt() {
        return postedAt;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getReadStatus() {
        return readStatus;
    }

    /**
     * This is the one setter, so a message can take a new read state in place without being
     * rebuilt.
     */
    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getImage() {
        return image;
    }
}
