/*
 * Wraps a status code, a message and a list of AudioModel. None of them is set inside the class,
 * so getData returns null until filled.
 */
package com.appx.core.model;

import java.util.List;

/** Server reply with the audio classes. */
public class AudioResponseModel {
    private int status;
    private String message;
    private List<AudioModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AudioModel> getData() {
        return data;
    }
}
