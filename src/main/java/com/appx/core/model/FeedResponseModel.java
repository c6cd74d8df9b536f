/*
 * Getter-only reply with a status code, a message and the feed posts.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with feed posts. */
public class FeedResponseModel {
    private int status;
    private String message;
    /**
     * Stays null unless set.
     */
    private List<FeedDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FeedDataModel> getData() {
        return data;
    }
}
