package com.appx.core.model;

/** Server reply to a device token update. */
public class DeviceTokenResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
