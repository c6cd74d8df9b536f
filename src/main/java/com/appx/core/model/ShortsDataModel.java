/*
 * Holds an id and a URL, each read through a getter.
 */
package com.appx.core.model;

public class ShortsDataModel {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
