package com.appx.core.model;

/**
 * A social link of the institute; type is one of the SocialLinksType values.
 */
public class SocialLinksModel {
    private String type;
    private String url;
    private String icon;
    private int position;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public int getPosition() {
        return position;
    }
}
