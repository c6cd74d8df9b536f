/*
 * Status, message and the list of ZoomRecordModel entries. getData returns the list as stored,
 * which is null when it was never set.
 */
package com.appx.core.model;

import java.util.List;

public class ZoomResponseModel {
    private int status;
    private String message;
    private List<ZoomRecordModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ZoomRecordModel> getData() {
        return data;
    }
}
