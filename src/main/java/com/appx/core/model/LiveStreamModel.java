package com.appx.core.model;

import java.io.Serializable;

/** A quality of a live stream and its link. */
public class LiveStreamModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String quality;
    private String path;

    public String getQuality() {
        return quality;
    }

    public String getPath() {
        return path;
    }
}
