/*
 * Holds a featured class's title, video id, link, status and date read-only; status and date are
 * plain text with no parsing, and each field is null when unset.
 */
package com.appx.core.model;

/**
 * A featured live class.
 */
public class NavigationLiveClassDataModel {
    private String title;
    private String videoId;
    private String link;
    private String liveStatus;
    private String dateAndTime;

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getLink() {
        return link;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }
}
