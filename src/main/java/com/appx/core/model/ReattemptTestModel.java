/*
 * Pairs a user id with a test id. Both are fixed at construction and can only be read through
 * getters afterwards.
 */
package com.appx.core.model;

/**
 * Request to attempt a test again.
 */
public class ReattemptTestModel {
    private String userId;
    private String testId;

    public ReattemptTestModel(String userId, String testId) {
        this.userId = userId;
        this.testId = testId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTestId() {
        return testId;
    }
}
