/*
 * Wraps the status, message and single result object of a submitted quiz. data is null when
 * absent.
 */
package com.appx.core.model;

public class QuizSolutionResponseModel {
    private int status;
    private String message;
    private QuizSolutionModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public QuizSolutionModel getData() {
        return data;
    }
}
