/*
 * Wraps the status, message and quick link list of one reply. getData() returns null when data was
 * absent.
 */
package com.appx.core.model;

import java.util.List;

public class QuickLinkResponseModel {
    private int status;
    private String message;
    private List<QuickLinkDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuickLinkDataModel> getData() {
        return data;
    }
}
