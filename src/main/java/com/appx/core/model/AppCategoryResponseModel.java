/*
 * Wraps a status code, a message and a list of categories. With no setters, status stays 0 and the
 * other two null until filled from outside.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with the app categories. */
public class AppCategoryResponseModel {
    private int status;
    private String message;
    private List<AppCategoryDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AppCategoryDataModel> getData() {
        return data;
    }
}
