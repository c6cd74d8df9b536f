/*
 * A response wrapper for the top-scorers list: a numeric status, a message and the TopScorerItem
 * entries, read through getters only.
 */
package com.appx.core.model;

import java.util.List;

public class TopScorersResponseModel {
    private int status;
    private String message;
    private List<TopScorerItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TopScorerItem> getData() {
        return data;
    }
}
