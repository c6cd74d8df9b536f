package com.appx.core.model;

/**
 * A home tile; type is one of TileType's type strings.
 */
public class Tile {
    private String type;
    private String title;
    private String textColor;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTextColor() {
        return textColor;
    }
}
