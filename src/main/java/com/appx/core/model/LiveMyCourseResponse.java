package com.appx.core.model;

import java.util.List;

/** Server reply with a course's live and upcoming classes. */
public class LiveMyCourseResponse {
    private int status;
    private String message;
    private List<LiveVideoModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LiveVideoModel> getData() {
        return data;
    }
}
