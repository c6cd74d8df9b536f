/*
 * Wraps the status, message and list of stream qualities with their paths. The list is null when
 * data is absent.
 */
package com.appx.core.model;

import java.util.List;

public class QualityResponseModel {
    private int status;
    private String message;
    private List<QualityModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QualityModel> getData() {
        return data;
    }
}
