/*
 * Carries a reply's status code, message and course list; status defaults to 0 and the list to
 * null when the reply omits them.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with Google Drive courses. */
public class GoogleDriveCourseListResponse {
    private int status;
    private String message;
    private List<GoogleDriveCourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GoogleDriveCourseModel> getData() {
        return data;
    }
}
