package com.appx.core.model;

/** Server reply with the user's demo course requests. */
public class DemoRequestResponseModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
