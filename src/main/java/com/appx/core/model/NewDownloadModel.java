/*
 * Holds one download record built by its constructor; eight fields then stay fixed while
 * encryption, expiration and key can be replaced through setters, so a stored record can be
 * updated in place for those three.
 */
package com.appx.core.model;

/**
 * A downloaded file (PDF or video) as kept in the download lists.
 */
public class NewDownloadModel {
    private String id;
    private String name;
    private String imageLink;
    private String downloadLink;
    private String savedPath;
    private String type;
    private String encryption;
    private String saveFlag;
    /**
     * Kept as text; nothing here parses it or compares it with the clock.
     */
    private String expiration;
    private String courseId;
    private String key;

    /**
     * All eleven parameters are Strings, so the compiler cannot catch swapped arguments; pass them
     * in the order id, name, imageLink, downloadLink, savedPath, type, encryption, saveFlag,
     * expiration, courseId, key.
     */
    public NewDownloadModel(String id, String name, String imageLink, String downloadLink, String savedPath, String type, String encryption, String saveFlag, String expiration, String courseId, String key) {
        this.id = id;
        this.name = name;
        this.imageLink = imageLink;
        this.downloadLink = downloadLink;
        this.savedPath = savedPath;
        this.type = type;
        this.encryption = encryption;
        this.saveFlag = saveFlag;
        this.expiration = expiration;
        this.courseId = courseId;
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public String getType() {
        return type;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getKey() {
        return key;
    }

    /**
     * Overwrites the key without checking it, and null is accepted.
     */
    public void setKey(String key) {
        this.key = key;
    }
}
