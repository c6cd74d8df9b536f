package com.appx.core.model;

/** A quality of an encrypted recording and its path. */
public class EncryptedRecordModel {
    private String quality;
    private String path;

    public String getQuality() {
        return quality;
    }

    public String getPath() {
        return path;
    }
}
