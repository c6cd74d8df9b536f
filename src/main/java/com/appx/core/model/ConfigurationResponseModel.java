/*
 * Wraps a status, a message and one ConfigurationModel that holds the flat settings and the
 * setting groups. getData is null until filled.
 */
package com.appx.core.model;

/** Server reply with the app settings. */
public class ConfigurationResponseModel {
    private int status;
    private String message;
    private ConfigurationModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ConfigurationModel getData() {
        return data;
    }
}
