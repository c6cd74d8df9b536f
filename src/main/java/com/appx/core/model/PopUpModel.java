/*
 * Describes one pop-up ad: its id, title, image link, a type flag, an item id and a URL. The type
 * flag is plain text, and this class does not check its values.
 */
package com.appx.core.model;

/**
 * A pop-up ad.
 */
public class PopUpModel {
    private String id;
    private String title;
    private String imageLink;
    private String typeFlag;
    private String itemId;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getItemId() {
        return itemId;
    }

    public String getUrl() {
        return url;
    }
}
