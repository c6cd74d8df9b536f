package com.appx.core.model;

/** A doubt (text, image or audio) asked by a user. */
public class DoubtListDataModel {
    private String id;
    private String doubt;
    private String image;
    private String audio;

    public String getId() {
        return id;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }
}
