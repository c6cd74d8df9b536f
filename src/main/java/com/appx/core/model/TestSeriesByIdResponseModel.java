/*
 * Wraps a status code and message around a single TestSeriesModel, where TestSeriesResponseModel
 * carries a list.
 */
package com.appx.core.model;

public class TestSeriesByIdResponseModel {
    private int status;
    private String message;
    private TestSeriesModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TestSeriesModel getData() {
        return data;
    }
}
