/*
 * Holds the status, message and course list of one offline-centre course reply. The list is null
 * when data is absent.
 */
package com.appx.core.model;

import java.util.List;

public class OfflineCenterCourseResponse {
    private int status;
    private String message;
    private List<OfflineCenterCourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<OfflineCenterCourseModel> getData() {
        return data;
    }
}
