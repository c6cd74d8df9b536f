package com.appx.core.model;

import java.util.List;

/** Server reply with a list of course contents. */
public class AllRecordResponse {
    private int status;
    private String message;
    private List<AllRecordModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllRecordModel> getData() {
        return data;
    }
}
