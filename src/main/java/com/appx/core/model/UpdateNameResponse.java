/*
 * The answer to a name update: a numeric status, a message and a data field that is a single
 * string rather than an object.
 */
package com.appx.core.model;

public class UpdateNameResponse {
    private int status;
    private String message;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
