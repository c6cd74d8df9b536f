/*
 * Wraps a status code and message around a list of TestSeriesModel; data is null unless set, so
 * callers check it before iterating.
 */
package com.appx.core.model;

import java.util.List;

public class TestSeriesResponseModel {
    private int status;
    private String message;
    private List<TestSeriesModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestSeriesModel> getData() {
        return data;
    }
}
