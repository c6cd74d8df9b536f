package com.appx.core.model;

/** Server reply with the home tiles to show. */
public class DynamicTilesModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
