package com.appx.core.model;

/** A combo offer of several items sold together. */
public class ComboModel {
    private String id;
    private String price;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }
}
