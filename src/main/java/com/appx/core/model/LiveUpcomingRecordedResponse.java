package com.appx.core.model;

/** Server reply with the live, upcoming and recorded classes of a course. */
public class LiveUpcomingRecordedResponse {
    private int status;
    private String message;
    private LiveUpcomingRecordedModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LiveUpcomingRecordedModel getData() {
        return data;
    }
}
