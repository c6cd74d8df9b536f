package com.appx.core.model;

/** Server reply with the answer to an instant doubt. */
public class InstantDoubtsAnswerResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
