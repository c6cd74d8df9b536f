package com.appx.core.model;

import java.util.List;

/** Server reply with the test series of a course. */
public class CourseTestSeriesResponseModel {
    private int status;
    private String message;
    private List<CourseTestSeriesDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseTestSeriesDataModel> getData() {
        return data;
    }
}
