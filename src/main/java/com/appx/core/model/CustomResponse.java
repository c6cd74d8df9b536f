package com.appx.core.model;

/** Plain server reply: status and message. */
public class CustomResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
