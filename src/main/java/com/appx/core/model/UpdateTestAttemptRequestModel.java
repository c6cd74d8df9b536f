package com.appx.core.model;

public class UpdateTestAttemptRequestModel {
    private String testId;
    private String userId;

    public String getTestId() {
        return testId;
    }

    public String getUserId() {
        return userId;
    }
}
