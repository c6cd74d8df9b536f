/*
 * Wraps one type String, fixed at construction, with no setter.
 */
package com.appx.core.model;

/**
 * A course sub-category tab.
 */
public class SubCategoryType {
    private String type;

    public SubCategoryType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
