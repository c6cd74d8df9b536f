/*
 * Wraps a status code, a message and a list of book categories. All three keep their defaults, 0
 * and null, until filled from outside.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with the book categories. */
public class CategorizedBookResponseModel {
    private int status;
    private String message;
    private List<CategorizedBookDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CategorizedBookDataModel> getData() {
        return data;
    }
}
