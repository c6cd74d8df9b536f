/*
 * Wraps the status, message and list of offline centres returned together. getData() returns null
 * if the reply had no data.
 */
package com.appx.core.model;

import java.util.List;

public class OfflineCentersResponse {
    private int status;
    private String message;
    private List<OfflineCenterModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<OfflineCenterModel> getData() {
        return data;
    }
}
