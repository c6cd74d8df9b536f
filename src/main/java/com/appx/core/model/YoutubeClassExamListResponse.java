/*
 * Status, message and the list of YoutubeClassExamListModel exams. getData returns the stored
 * field as it is, which is null if it was never set.
 */
package com.appx.core.model;

import java.util.List;

public class YoutubeClassExamListResponse {
    private int status;
    private String message;
    private List<YoutubeClassExamListModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<YoutubeClassExamListModel> getData() {
        return data;
    }
}
