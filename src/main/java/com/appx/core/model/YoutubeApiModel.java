/*
 * Carries a status, a message and a list of YoutubeApiResponseItem entries, each of which holds a
 * single key string.
 */
package com.appx.core.model;

import java.util.List;

public class YoutubeApiModel {
    private int status;
    private String message;
    private List<YoutubeApiResponseItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<YoutubeApiResponseItem> getData() {
        return data;
    }
}
