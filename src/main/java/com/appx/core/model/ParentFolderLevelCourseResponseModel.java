/*
 * Carries the status, message and list of CourseModel entries for a parent folder. The list is
 * null if data was absent.
 */
package com.appx.core.model;

import java.util.List;

/**
 * Folder-level courses of a parent folder.
 */
public class ParentFolderLevelCourseResponseModel {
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
