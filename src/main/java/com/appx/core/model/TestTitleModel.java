/*
 * Describes one test within a test series, linked by testSeriesId: its questions, marks and time,
 * access flags, schedule, question source, display switches for result, rank, solutions and
 * sections, and cutoff and score-link settings. Every value is a string and nothing here has a
 * setter, so callers read flags and numbers as text and convert them where needed.
 */
package com.appx.core.model;

/**
 * A test of a test series.
 */
public class TestTitleModel {
    private String id;
    private String testSeriesId;
    private String title;
    private String questions;
    private String marks;
    private String time;
    private String password;
    private String freeFlag;
    private String saveFlag;
    private String pdfUrl;
    private String uiType;
    private String testQuestionUrl;
    /**
     * Start, end and upcoming times are plain strings; this class never parses them, so ordering
     * or comparing them is left to callers.
     */
    private String dateTime;
    private String endDateTime;
    private String upcomingDateTime;
    /**
     * These attempt and show flags are strings, not booleans; nothing here maps them to true or
     * false, so their meaning rests on how callers compare the text.
     */
    private String attemptEnabled;
    private String attemptMandatory;
    private String partialMarking;
    private String showResult;
    private String showRank;
    private String showSolutions;
    private String showSolutionsVideo;
    private String testSolutionsVideo;
    private String showSectionSelector;
    /**
     * A string, so a caller comparing a score with it must convert both to numbers first; a text
     * comparison would put 9 after 10.
     */
    private String cutoffScore;
    private String telegramScore;
    private String telegramLink;

    public String getId() {
        return id;
    }

    public String getTestSeriesId() {
        return testSeriesId;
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

    public String getPassword() {
        return password;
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

    public String getUiType() {
        return uiType;
    }

    public String getTestQuestionUrl() {
        return testQuestionUrl;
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

    public String getAttemptEnabled() {
        return attemptEnabled;
    }

    public String getAttemptMandatory() {
        return attemptMandatory;
    }

    public String getPartialMarking() {
        return partialMarking;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getShowRank() {
        return showRank;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getTestSolutionsVideo() {
        return testSolutionsVideo;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }

    public String getCutoffScore() {
        return cutoffScore;
    }

    public String getTelegramScore() {
        return telegramScore;
    }

    public String getTelegramLink() {
        return telegramLink;
    }
}
