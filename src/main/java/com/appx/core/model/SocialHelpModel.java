package com.appx.core.model;

/**
 * A help contact shown with an icon drawable.
 */
public class SocialHelpModel {
    private SocialLinksType type;
    private String text;
    private int icon;

    public SocialLinksType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
