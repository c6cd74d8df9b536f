/*
 * Holds a post's title and content link as read-only strings.
 */
package com.appx.core.model;

/**
 * A blog post.
 */
public class NewBlogsDataModel {
    private String title;
    private String contentUrl;

    public String getTitle() {
        return title;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
