/*
 * Wraps a status code, message and a list of QuizTitleModel items, and exposes each through a
 * read-only getter.
 */
package com.appx.core.model;

import java.util.List;

public class QuizTitleByIdResponse {
    private int status;
    private String message;
    private List<QuizTitleModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuizTitleModel> getData() {
        return data;
    }
}
