package com.appx.core.model;

/**
 * A picked media file: display name and size in bytes.
 */
public class MediaModel {
    private String name;
    private int size;

    public MediaModel(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }
}
