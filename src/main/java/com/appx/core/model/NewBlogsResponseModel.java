/*
 * Carries a reply's status code, message and post list; status reads 0 and the list null when
 * absent.
 */
package com.appx.core.model;

import java.util.List;

public class NewBlogsResponseModel {
    private int status;
    private String message;
    private List<NewBlogsDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NewBlogsDataModel> getData() {
        return data;
    }
}
