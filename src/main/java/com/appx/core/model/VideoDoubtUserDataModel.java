package com.appx.core.model;

import java.io.Serializable;

/**
 * A video doubt of the user.
 */
public class VideoDoubtUserDataModel implements Serializable {
    private String doubtKey;
    private String acceptedByTeacherId;
    private String photo;
    /** The doubt's text as the user wrote it. */
    private String doubt;

    public String getDoubtKey() {
        return doubtKey;
    }

    public String getAcceptedByTeacherId() {
        return acceptedByTeacherId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDoubt() {
        return doubt;
    }
}
