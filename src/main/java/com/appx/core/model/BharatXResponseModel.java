/*
 * Wraps a status, a message and one BharatXDataModel. getData is null until filled, so reading the
 * redirect link through it throws unless that null is checked first.
 */
package com.appx.core.model;

/** Server reply to creating a BharatX transaction. */
public class BharatXResponseModel {
    private int status;
    private String message;
    private BharatXDataModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public BharatXDataModel getData() {
        return data;
    }
}
