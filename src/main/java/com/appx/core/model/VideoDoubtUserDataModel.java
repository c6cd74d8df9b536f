package com.appx.core.model;

import java.io.Serializable;

/**
 * A video doubt of the user.
 */
public class VideoDoubtUserDataModel implements Serializable {
    private String doubtKey;
    private String acceptedByTeacherId;
    private String photo;

    public String getDoubtKey() {
        return doubtKey;
    }

    public String getAcceptedByTeacherId() {
        return acceptedByTeacherId;
    }

    public String getPhoto() {
        return photo;
    }
}
