package com.appx.core.model;

/**
 * A progressive (non-adaptive) stream of a video.
 */
public class Progressive {
    private String url;

    public String getUrl() {
        return url;
    }
}
