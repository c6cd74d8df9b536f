/*
 * Holds a test paper's id, marks, completion flag and its list of sections.
 */
package com.appx.core.model;

import java.util.ArrayList;

/**
 * A test paper with its sections.
 */
public class TestPaperModel {
    private String id;
    private String marks;
    private boolean completed;
    private ArrayList<TestSectionModel> testSectionModelArrayList;

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this paper's sections.
     */
    public ArrayList<TestSectionModel> getTestSectionModelArrayList() {
        return testSectionModelArrayList;
    }
}
