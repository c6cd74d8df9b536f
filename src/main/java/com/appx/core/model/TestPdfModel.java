/*
 * Describes a PDF test by its title, question count, marks, time, free and save flags, and its PDF
 * URL.
 */
package com.appx.core.model;

/**
 * A PDF test of a test series.
 */
public class TestPdfModel {
    private String title;
    private String questions;
    private String marks;
    private String time;
    /**
     * Every value here, including the counts and flags, is a String. Numeric or flag checks must
     * parse or compare text and must allow for null.
     */
    private String freeFlag;
    private String saveFlag;
    private String pdfUrl;

    public String getTitle() {
        return title;
    }

    public String getQuestions() {
        return questions;
    }

    public String getMarks() {
        return marks;
    }

    public String getTime() {
        return time;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
