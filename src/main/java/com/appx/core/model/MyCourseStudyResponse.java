/*
 * Carries a reply's status code, message and subject list; status reads 0 and the list null when
 * absent.
 */
package com.appx.core.model;

import java.util.List;

public class MyCourseStudyResponse {
    private int status;
    private String message;
    private List<MyCourseStudyModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MyCourseStudyModel> getData() {
        return data;
    }
}
