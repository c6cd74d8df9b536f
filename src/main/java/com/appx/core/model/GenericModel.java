package com.appx.core.model;

/** Plain server reply to a form submission: status and message. */
public class GenericModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
