package com.appx.core.model;

/** A quality of an HLS stream: its resolution and link. */
public class HlsQualityModel {
    private int res;
    private String url;

    public int getRes() {
        return res;
    }

    public String getUrl() {
        return url;
    }
}
