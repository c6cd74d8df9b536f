package com.appx.core.model;

/**
 * A YouTube Data API key.
 */
public class YoutubeApiResponseItem {
    private String APIKEY;

    public String getAPIKEY() {
        return APIKEY;
    }
}
