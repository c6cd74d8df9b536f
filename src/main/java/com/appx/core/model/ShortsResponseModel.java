/*
 * Wraps a status code, message and a list of ShortsDataModel entries, read through getters.
 */
package com.appx.core.model;

import java.util.List;

public class ShortsResponseModel {
    private int status;
    private String message;
    private List<ShortsDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ShortsDataModel> getData() {
        return data;
    }
}
