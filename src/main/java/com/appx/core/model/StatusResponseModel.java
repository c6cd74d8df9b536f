/*
 * Holds only a status code and a message, with no payload.
 */
package com.appx.core.model;

/**
 * Plain status answer.
 */
public class StatusResponseModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
