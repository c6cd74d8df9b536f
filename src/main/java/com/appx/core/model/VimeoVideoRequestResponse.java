/*
 * A bare reply of a numeric status and a message, without any payload.
 */
package com.appx.core.model;

public class VimeoVideoRequestResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
