/*
 * Wraps a status code, message and a list of TeacherPaidCourseModel entries, each reachable
 * through getters.
 */
package com.appx.core.model;

import java.util.List;

public class TeacherPaidCourseResponseModel {
    private int status;
    private String message;
    private List<TeacherPaidCourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TeacherPaidCourseModel> getData() {
        return data;
    }
}
