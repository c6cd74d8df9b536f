/*
 * Returns a series' tests in data and, separately, its subjective tests in testSubjectives; either
 * list is null unless set, so each needs its own check.
 */
package com.appx.core.model;

import java.util.List;

public class TestTitleResponseModel {
    private int status;
    private String message;
    private List<TestTitleModel> data;
    /** The series' subjective tests, beside its tests. */
    private List<TestSubjectiveModel> testSubjectives;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestTitleModel> getData() {
        return data;
    }

    public List<TestSubjectiveModel> getTestSubjectives() {
        return testSubjectives;
    }
}
