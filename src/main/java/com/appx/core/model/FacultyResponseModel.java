/*
 * Getter-only reply with a status code, a message and the faculty list.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with the faculty. */
public class FacultyResponseModel {
    private int status;
    private String message;
    /**
     * Stays null unless set.
     */
    private List<FacultyDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FacultyDataModel> getData() {
        return data;
    }
}
