/*
 * Wraps a status code, message and a list of TelegramModel entries, read through getters.
 */
package com.appx.core.model;

import java.util.List;

public class TelegramResponse {
    private int status;
    private String message;
    private List<TelegramModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TelegramModel> getData() {
        return data;
    }
}
