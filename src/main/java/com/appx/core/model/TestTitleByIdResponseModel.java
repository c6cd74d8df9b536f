/*
 * Wraps a status code and message around a single TestTitleModel, where TestTitleResponseModel
 * carries a list.
 */
package com.appx.core.model;

public class TestTitleByIdResponseModel {
    private int status;
    private String message;
    private TestTitleModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TestTitleModel getData() {
        return data;
    }
}
