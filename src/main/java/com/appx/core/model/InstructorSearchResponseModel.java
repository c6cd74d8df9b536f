/*
 * Same shape as InstructorResponseModel: status code, message and a list of InstructorDataItem,
 * with status 0 and the list null when absent.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with the teachers found. */
public class InstructorSearchResponseModel {
    private int status;
    private String message;
    private List<InstructorDataItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<InstructorDataItem> getData() {
        return data;
    }
}
