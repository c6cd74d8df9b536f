/*
 * Wraps a status code, message and a list of StockTrackerDataModel entries, each exposed through a
 * read-only getter.
 */
package com.appx.core.model;

import java.util.List;

public class StockTrackerResponseModel {
    private int status;
    private String message;
    private List<StockTrackerDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StockTrackerDataModel> getData() {
        return data;
    }
}
