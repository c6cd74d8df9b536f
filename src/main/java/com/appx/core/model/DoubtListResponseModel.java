/*
 * Getter-only reply with a status code, a message and the doubts.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with doubts. */
public class DoubtListResponseModel {
    private int status;
    private String message;
    /**
     * Stays null unless set, so check it before iterating.
     */
    private List<DoubtListDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DoubtListDataModel> getData() {
        return data;
    }
}
