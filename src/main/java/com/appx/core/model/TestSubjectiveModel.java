/*
 * Describes one subjective test: id, title, questions, marks, time, free flag, a PDF link and
 * three date-time values, all stored as strings and read through getters only.
 */
package com.appx.core.model;

/**
 * A subjective test.
 */
public class TestSubjectiveModel {
    private String id;
    private String title;
    private String questions;
    private String marks;
    private String time;
    private String freeFlag;
    private String pdfUrl;
    /**
     * The start, end and upcoming times are plain strings; nothing here parses them or checks
     * their order, so callers that compare them must parse them first.
     */
    private String dateTime;
    private String endDateTime;
    private String upcomingDateTime;

    public String getId() {
        return id;
    }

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

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }
}
