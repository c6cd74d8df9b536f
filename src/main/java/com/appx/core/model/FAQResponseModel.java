/*
 * Getter-only reply with a status code, a message and the question-answer list.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with FAQs. */
public class FAQResponseModel {
    private int status;
    private String message;
    /**
     * Stays null unless set.
     */
    private List<FAQDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FAQDataModel> getData() {
        return data;
    }
}
