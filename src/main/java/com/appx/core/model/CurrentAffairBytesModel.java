package com.appx.core.model;

/** A current-affairs byte (an image card). */
public class CurrentAffairBytesModel {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
