/*
 * Groups one section's id and title with two question lists, the questions and their translations,
 * both handed out as stored and with no setters.
 */
package com.appx.core.model;

import java.util.ArrayList;

/**
 * A section of a test paper with its questions and their translations.
 */
public class TestSectionModel {
    private String sectionId;
    private String sectionTitle;
    private ArrayList<TestQuestionModel> testQuestionModelArrayList;
    private ArrayList<TestQuestionModel> translationQuestionModelArrayList;

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public ArrayList<TestQuestionModel> getTestQuestionModelArrayList() {
        return testQuestionModelArrayList;
    }

    /**
     * Kept apart from getTestQuestionModelArrayList, and nothing here keeps the two lists the same
     * length or order, so callers matching one by index to the other must check both sizes.
     */
    public ArrayList<TestQuestionModel> getTranslationQuestionModelArrayList() {
        return translationQuestionModelArrayList;
    }
}
