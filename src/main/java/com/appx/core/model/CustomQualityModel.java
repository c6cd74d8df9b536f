package com.appx.core.model;

/** A video quality choice: its label and the link to play. */
public class CustomQualityModel {
    private String quality;
    private String url;

    public CustomQualityModel(String quality, String url) {
        this.quality = quality;
        this.url = url;
    }

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }
}
