/*
 * Getter-only reply with a status code, a message, a total and one page of videos.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with a page of exam-special videos. */
public class EPSpecialResponse {
    private int status;
    private String message;
    /**
     * The total is a string, not a number, so parse it before using it as a count.
     */
    private String total;
    private List<ExamSpecialModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTotal() {
        return total;
    }

    public List<ExamSpecialModel> getData() {
        return data;
    }
}
