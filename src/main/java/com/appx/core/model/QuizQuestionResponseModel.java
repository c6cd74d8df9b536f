package com.appx.core.model;

/**
 * The option chosen for a quiz question.
 */
public class QuizQuestionResponseModel {
    private String qid;
    private String option;

    public String getQid() {
        return qid;
    }

    public String getOption() {
        return option;
    }
}
