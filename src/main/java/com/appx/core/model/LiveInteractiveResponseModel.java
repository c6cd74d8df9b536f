package com.appx.core.model;

/** Server reply with the token to join an interactive live class. */
public class LiveInteractiveResponseModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
