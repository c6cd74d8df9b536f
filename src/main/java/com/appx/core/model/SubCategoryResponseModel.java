/*
 * Wraps a status code, message and a list of SubCategoryDataModel entries, each holding one
 * sub-category name.
 */
package com.appx.core.model;

import java.util.List;

public class SubCategoryResponseModel {
    private int status;
    private String message;
    private List<SubCategoryDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SubCategoryDataModel> getData() {
        return data;
    }
}
