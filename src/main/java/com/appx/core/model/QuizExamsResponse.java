/*
 * Wraps the status, message and list of quiz exams, each an exam name with an int category.
 */
package com.appx.core.model;

import java.util.List;

public class QuizExamsResponse {
    private int status;
    private String message;
    private List<QuizExam> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuizExam> getData() {
        return data;
    }
}
