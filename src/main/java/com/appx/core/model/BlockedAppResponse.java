package com.appx.core.model;

import java.util.List;

/** Server reply with the package names of apps (screen recorders, cloners) that block playback. */
public class BlockedAppResponse {
    private int status;
    private String message;
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
