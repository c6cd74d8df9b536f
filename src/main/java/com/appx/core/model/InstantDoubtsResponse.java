package com.appx.core.model;

/** Server reply to asking an instant doubt. */
public class InstantDoubtsResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
