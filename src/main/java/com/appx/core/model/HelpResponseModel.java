package com.appx.core.model;

/** Server reply to a help request. */
public class HelpResponseModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
