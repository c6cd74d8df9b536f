/*
 * Wraps the status code, message and list of note categories from one server reply. The list is
 * null when the reply has no data.
 */
package com.appx.core.model;

import java.util.List;

public class NoteCategoryResponseModel {
    private int status;
    private String message;
    private List<NoteCategoryModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NoteCategoryModel> getData() {
        return data;
    }
}
