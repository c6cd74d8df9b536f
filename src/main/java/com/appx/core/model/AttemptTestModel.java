package com.appx.core.model;

/** Server reply to starting a test attempt or checking the attempts left. */
public class AttemptTestModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
