/*
 * Getter-only reply with a status code, a message and a doubt's comments.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with the comments of a doubt. */
public class DoubtCommentResponseModel {
    private int status;
    private String message;
    /**
     * Stays null unless set, so check it before iterating.
     */
    private List<DoubtCommentDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DoubtCommentDataModel> getData() {
        return data;
    }
}
