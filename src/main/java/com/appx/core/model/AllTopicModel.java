package com.appx.core.model;

/** A topic of a subject in a recorded course. */
public class AllTopicModel {
    private String id;
    private String topicid;
    private String title;

    public String getId() {
        return id;
    }

    public String getTopicid() {
        return topicid;
    }

    public String getTitle() {
        return title;
    }
}
