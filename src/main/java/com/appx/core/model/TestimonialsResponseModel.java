/*
 * Wraps a status code and message around a list of TestimonialsDataModel entries; data is null
 * unless set.
 */
package com.appx.core.model;

import java.util.List;

public class TestimonialsResponseModel {
    private int status;
    private String message;
    private List<TestimonialsDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestimonialsDataModel> getData() {
        return data;
    }
}
