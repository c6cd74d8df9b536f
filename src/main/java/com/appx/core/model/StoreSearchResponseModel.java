/*
 * Wraps a status code, message and a list of ProductDataItem results, read through getters.
 */
package com.appx.core.model;

import java.util.List;

public class StoreSearchResponseModel {
    private int status;
    private String message;
    private List<ProductDataItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductDataItem> getData() {
        return data;
    }
}
