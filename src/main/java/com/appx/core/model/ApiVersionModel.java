package com.appx.core.model;

/** The stored API version: the one last used and the one the server now reports. */
public class ApiVersionModel {
    private String apiName;
    private String oldVersion;
    private String newVersion;

    public ApiVersionModel() {
    }

    public ApiVersionModel(String apiName, String oldVersion, String newVersion) {
        this.apiName = apiName;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }
}
