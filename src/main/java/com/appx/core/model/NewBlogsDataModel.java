package com.appx.core.model;

/**
 * A blog post.
 */
public class NewBlogsDataModel {
    private String contentUrl;

    public String getContentUrl() {
        return contentUrl;
    }
}
