package com.appx.core.model;

/** A message of a folder-course chat room; a message may carry a video, audio or PDF link. */
public class AdapterFolderCourseChatModel {
    private String userComment;
    private String type;
    private String url;

    public String getUserComment() {
        return userComment;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
