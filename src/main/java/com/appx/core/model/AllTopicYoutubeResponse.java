package com.appx.core.model;

import java.util.List;

/** Server reply with the topics of the free-classes section. */
public class AllTopicYoutubeResponse {
    private int status;
    private String message;
    private List<AllTopicYoutubeClassModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllTopicYoutubeClassModel> getData() {
        return data;
    }
}
