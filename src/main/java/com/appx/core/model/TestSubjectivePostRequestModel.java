/*
 * Carries the user id, test id and PDF link of a subjective test submission, each read back
 * through a getter.
 */
package com.appx.core.model;

public class TestSubjectivePostRequestModel {
    private String userId;
    private String testId;
    private String pdfLink;
    private String answer;

    public String getUserId() {
        return userId;
    }

    public String getTestId() {
        return testId;
    }

    public String getPdfLink() {
        return pdfLink;
    }
}
