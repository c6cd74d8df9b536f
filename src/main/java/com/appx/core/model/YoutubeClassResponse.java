/*
 * Status, message and a list of FreeClassModel entries. getData returns the list exactly as
 * stored, which may be null.
 */
package com.appx.core.model;

import java.util.List;

public class YoutubeClassResponse {
    private int status;
    private String message;
    private List<FreeClassModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FreeClassModel> getData() {
        return data;
    }
}
