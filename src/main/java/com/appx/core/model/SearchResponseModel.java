/*
 * Wraps a status code, message and a list of CourseModel results, readable only through getters.
 */
package com.appx.core.model;

import java.util.List;

public class SearchResponseModel {
    private int status;
    private String message;
    private List<CourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseModel> getData() {
        return data;
    }
}
