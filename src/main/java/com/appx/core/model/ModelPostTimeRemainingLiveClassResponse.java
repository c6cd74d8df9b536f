package com.appx.core.model;

/**
 * Answer to posting the time watched of a live class.
 */
public class ModelPostTimeRemainingLiveClassResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
