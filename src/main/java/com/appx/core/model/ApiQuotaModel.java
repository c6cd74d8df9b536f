package com.appx.core.model;

/** Server reply to an API quota update. */
public class ApiQuotaModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
