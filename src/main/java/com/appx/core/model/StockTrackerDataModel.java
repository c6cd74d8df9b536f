/*
 * Holds an id and a title, both read through getters only.
 */
package com.appx.core.model;

public class StockTrackerDataModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
