package com.appx.core.model;

/** Server reply with the subjects of an exam for live doubts. */
public class CourseLiveDoubtSubjectResponseModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
