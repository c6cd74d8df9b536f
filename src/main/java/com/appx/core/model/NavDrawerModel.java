package com.appx.core.model;

/**
 * An entry of the navigation drawer; type is one of the NavDrawerType values.
 */
public class NavDrawerModel {
    private String title;
    private String type;
    private String url;
    private int position;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getPosition() {
        return position;
    }
}
