/*
 * Describes one slide with a title, image, type flag, item id, URL, tile type and a
 * LiveVideoModel.
 */
package com.appx.core.model;

/**
 * A slide of a home slider; typeflag says what a tap opens.
 */
public class SliderModel {
    private String title;
    private String image;
    /**
     * typeflag and tileType are free Strings. This class enforces no set of allowed values, so
     * code reading them must handle unknown or null ones.
     */
    private String typeflag;
    private String itemid;
    private String url;
    private String tileType;
    private LiveVideoModel specialClass;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getTypeflag() {
        return typeflag;
    }

    public String getItemid() {
        return itemid;
    }

    public String getUrl() {
        return url;
    }

    public String getTileType() {
        return tileType;
    }

    public LiveVideoModel getSpecialClass() {
        return specialClass;
    }
}
