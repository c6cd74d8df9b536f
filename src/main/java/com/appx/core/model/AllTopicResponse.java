package com.appx.core.model;

import java.util.List;

/** Server reply with the topics of a subject. */
public class AllTopicResponse {
    private int status;
    private String message;
    private List<AllTopicModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllTopicModel> getData() {
        return data;
    }
}
