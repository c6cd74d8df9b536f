package com.appx.core.model;

/**
 * A stream quality of a video and its path.
 */
public class QualityModel {
    private String quality;
    private String path;

    public String getQuality() {
        return quality;
    }

    public String getPath() {
        return path;
    }
}
