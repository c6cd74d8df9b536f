package com.appx.core.model;

import java.util.List;

/** Server reply with the free classes of a concept. */
public class AllRecordYoutubeClassResponse {
    private int status;
    private String message;
    private List<AllRecordYoutubeClassModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllRecordYoutubeClassModel> getData() {
        return data;
    }
}
