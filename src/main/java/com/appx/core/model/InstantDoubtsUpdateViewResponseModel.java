package com.appx.core.model;

/** Server reply to counting a view of an instant-doubt answer. */
public class InstantDoubtsUpdateViewResponseModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
