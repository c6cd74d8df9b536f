/*
 * Wraps a status code, message and a list of SliderModel slides, read through getters.
 */
package com.appx.core.model;

import java.util.List;

public class SliderResponse {
    private int status;
    private String message;
    private List<SliderModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SliderModel> getData() {
        return data;
    }
}
