/*
 * Holds a status code, message and a list of QuizTestSeriesDataModel items. There are no setters,
 * so any field left unset stays 0 or null.
 */
package com.appx.core.model;

import java.util.List;

public class QuizTestSeriesResponseModel {
    private int status;
    private String message;
    private List<QuizTestSeriesDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuizTestSeriesDataModel> getData() {
        return data;
    }
}
