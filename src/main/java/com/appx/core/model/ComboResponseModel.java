/*
 * Wraps a status code, a message and a list of combo offers. None of them is set in the class, so
 * getData is null until filled.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with combo offers. */
public class ComboResponseModel {
    private int status;
    private String message;
    private List<ComboModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ComboModel> getData() {
        return data;
    }
}
