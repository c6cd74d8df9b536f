/*
 * Carries a free-classes topic's id, name and logo. Nothing in the class sets them, so each getter
 * returns null until they are filled from outside.
 */
package com.appx.core.model;

/** A topic of the free-classes section. */
public class AllTopicYoutubeClassModel {
    private String topicid;
    private String topic_name;
    private String topic_logo;

    public String getTopicid() {
        return topicid;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getTopic_logo() {
        return topic_logo;
    }
}
