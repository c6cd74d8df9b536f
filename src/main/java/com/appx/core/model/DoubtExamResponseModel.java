/*
 * Getter-only reply with a status code, a message and the exam list.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with the doubt exams. */
public class DoubtExamResponseModel {
    private int status;
    private String message;
    /**
     * Stays null unless set, so check it before iterating.
     */
    private List<DoubtExamDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DoubtExamDataModel> getData() {
        return data;
    }
}
