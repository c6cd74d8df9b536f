package com.appx.core.model;

/** Server reply to starting a test attempt or checking the attempts left. */
public class AttemptTestModel {
    private int status;
    private String message;
    /** "1" while the user may still attempt the test. */
    private String allowed;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAllowed() {
        return allowed;
    }
}
