/*
 * Status and message around one UpcomingLiveModel, which splits classes into a live list and an
 * upcoming list.
 */
package com.appx.core.model;

public class YoutubeLiveAndUpcomingResponseModel {
    private int status;
    private String message;
    private UpcomingLiveModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UpcomingLiveModel getData() {
        return data;
    }
}
