package com.appx.core.model;

import java.util.List;

/** Server reply with the courses of a folder level. */
public class FolderLevelCourseResponseModel {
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
