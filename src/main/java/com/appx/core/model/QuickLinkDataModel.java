/*
 * Holds the title and image of one quick link, both as read-only text.
 */
package com.appx.core.model;

public class QuickLinkDataModel {
    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
