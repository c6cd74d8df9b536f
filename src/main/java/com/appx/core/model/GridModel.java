package com.appx.core.model;

/** A tile of the home grid: its name, image, background, padding and the screen it opens. */
public class GridModel {
    private String name;
    private int image;
    private int backgroundColor;
    private int padding;
    private int itemID;

    public GridModel(String name, int image, int backgroundColor, int padding, int itemID) {
        this.name = name;
        this.image = image;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.itemID = itemID;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getPadding() {
        return padding;
    }

    public int getItemID() {
        return itemID;
    }
}
