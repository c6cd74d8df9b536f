package com.appx.core.model;

/** Server reply with the topics of a subject for live doubts. */
public class CourseLiveDoubtTopicResponseModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
