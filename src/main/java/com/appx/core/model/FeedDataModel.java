/*
 * Read-only feed post whose fields are all strings: an id, a title, image and video links, an
 * external URL, a pointer to an in-app item and a time it was added.
 */
package com.appx.core.model;

/** A post of the feed, possibly pointing to an item or a link. */
public class FeedDataModel {
    private String id;
    private String title;
    private String imageUrl;
    private String videoUrl;
    private String url;
    /**
     * Type and id together name the item the post points to; either may be null when the post
     * points nowhere.
     */
    private String itemType;
    private String itemId;
    /**
     * Kept as unparsed text.
     */
    private String addedOn;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }

    public String getAddedOn() {
        return addedOn;
    }
}
