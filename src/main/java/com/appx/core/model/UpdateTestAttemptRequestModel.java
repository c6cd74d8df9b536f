package com.appx.core.model;

import java.util.ArrayList;

/** A finished attempt of a test as it is sent to the backend: the paper with the options picked. */
public class UpdateTestAttemptRequestModel {
    private String testId;
    private String userId;
    private String marks;
    private boolean completed;
    private ArrayList<TestSectionModel> testSectionModelArrayList;

    public UpdateTestAttemptRequestModel(String testId, String userId, TestPaperModel paper) {
        this.testId = testId;
        this.userId = userId;
        this.marks = paper.getMarks();
        this.completed = true;
        this.testSectionModelArrayList = paper.getTestSectionModelArrayList();
    }

    public String getTestId() {
        return testId;
    }

    public String getUserId() {
        return userId;
    }
}
