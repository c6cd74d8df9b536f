package com.appx.core.model;

import java.util.List;

/** Server reply with the concepts of a topic. */
public class AllConceptsResponse {
    private int status;
    private String message;
    private List<AllConceptModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllConceptModel> getData() {
        return data;
    }
}
