/*
 * Carries a user id, test id, question id and reason for reporting a question.
 */
package com.appx.core.model;

public class ReportQuestionRequestModel {
    private String userId;
    private String testId;
    private String questionId;
    private String reason;

    /**
     * The no-argument constructor leaves all four fields null. The four-argument constructor is
     * the only way in this class to fill them.
     */
    public ReportQuestionRequestModel() {
    }

    public ReportQuestionRequestModel(String userId, String testId, String questionId, String reason) {
        this.userId = userId;
        this.testId = testId;
        this.questionId = questionId;
        this.reason = reason;
    }

    public String getUserId() {
        return userId;
    }

    public String getTestId() {
        return testId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getReason() {
        return reason;
    }
}
