/*
 * Holds one chat message, set only by the constructor and never changed afterwards.
 */
package com.appx.core.model;

/** A message of a live class chat. */
public class LiveChatModel {
    private String userId;
    private String userName;
    private String userComment;
    private Long postedAt;

    public LiveChatModel(String userId, String userName, String userComment, Long postedAt) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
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

    /**
     * Declared to return Object although the field is a Long, so callers must cast back to Long;
     * the result is null if null was passed to the constructor.
     */
    public Object getPostedAt() {
        return postedAt;
    }
}
