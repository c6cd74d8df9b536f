/*
 * Wraps a status code, a message and a list of CaModel items. Nothing in the class sets them, so
 * getData is null until filled.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with current-affairs items. */
public class CaResponse {
    private int status;
    private String message;
    private List<CaModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CaModel> getData() {
        return data;
    }
}
