package com.appx.core.model;

import java.util.List;

/** Server reply with the folders of a folder course. */
public class FolderCourseContentsResponseModel {
    private int status;
    private String message;
    private List<FolderCourseContentsModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FolderCourseContentsModel> getData() {
        return data;
    }
}
