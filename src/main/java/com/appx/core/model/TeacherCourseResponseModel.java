/*
 * Wraps a status code, message and a list of TeacherModel entries, read through getters.
 */
package com.appx.core.model;

import java.util.List;

public class TeacherCourseResponseModel {
    private int status;
    private String message;
    private List<TeacherModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TeacherModel> getData() {
        return data;
    }
}
