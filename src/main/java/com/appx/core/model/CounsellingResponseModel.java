/*
 * Wraps a status code, a message and a list of counselling sessions. Nothing here sets them, so
 * status is 0 and the other two are null until filled.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with the counselling sessions. */
public class CounsellingResponseModel {
    private int status;
    private String message;
    private List<CounsellingDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CounsellingDataModel> getData() {
        return data;
    }
}
