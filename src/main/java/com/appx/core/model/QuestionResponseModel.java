package com.appx.core.model;

/**
 * A question of an aptitude test.
 */
public class QuestionResponseModel {
    private String questionId;
    private String answer;

    public String getQuestionId() {
        return questionId;
    }

    public String getAnswer() {
        return answer;
    }
}
