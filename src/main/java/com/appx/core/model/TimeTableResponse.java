/*
 * Wraps a status code and message around the list of LiveVideoModel entries returned for the time
 * table; data is null unless set.
 */
package com.appx.core.model;

import java.util.List;

public class TimeTableResponse {
    private int status;
    private String message;
    private List<LiveVideoModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LiveVideoModel> getData() {
        return data;
    }
}
