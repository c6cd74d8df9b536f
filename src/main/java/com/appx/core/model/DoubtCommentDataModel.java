/*
 * Read-only record of one doubt comment with its author's id and name, text, image and audio
 * references and a timestamp, all kept as strings.
 */
package com.appx.core.model;

/** A comment (text, image or audio) on a doubt. */
public class DoubtCommentDataModel {
    private String id;
    private String userId;
    private String userName;
    private String comment;
    private String image;
    private String audio;
    /**
     * Kept as a plain string; nothing here parses or checks its format.
     */
    private String datetime;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getComment() {
        return comment;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }

    public String getDatetime() {
        return datetime;
    }
}
