/*
 * Holds the name of one note category from a server list.
 */
package com.appx.core.model;

public class NoteCategoryModel {
    private String category;

    public String getCategory() {
        return category;
    }
}
