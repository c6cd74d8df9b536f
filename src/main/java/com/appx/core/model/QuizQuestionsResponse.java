/*
 * Wraps the status, message and list of quiz questions of one reply. A missing data key leaves the
 * list null.
 */
package com.appx.core.model;

import java.util.List;

public class QuizQuestionsResponse {
    private int status;
    private String message;
    private List<QuizQuestionsModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QuizQuestionsModel> getData() {
        return data;
    }
}
