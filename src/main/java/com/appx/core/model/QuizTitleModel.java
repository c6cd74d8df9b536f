/*
 * Describes one quiz as text fields: its title, exam, time, marks, question count, start and end
 * times, and options for showing solutions and explanations.
 */
package com.appx.core.model;

import java.io.Serializable;

/**
 * A quiz.
 */
public class QuizTitleModel implements Serializable {
    /**
     * Every field is a String, and String is Serializable, so a whole instance can be serialized
     * with no extra handling.
     */
    private String id;
    private String title;
    private String exam;
    /**
     * Time and marks are Strings, not numbers. Callers must parse them before doing arithmetic and
     * must be ready for null.
     */
    private String time;
    private String marks;
    private String totalquestion;
    /**
     * Start and end times are kept as unparsed Strings, and this class enforces no format for
     * them.
     */
    private String dateTimeStart;
    private String dateTimeEnd;
    /**
     * These attempt and solution flags are plain Strings, so checks on them compare text.
     */
    private String checkattempt;
    private String showSolutions;
    private String showExplanation;
    private String showSolutionsVideo;
    private String quizSolutionsVideo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExam() {
        return exam;
    }

    public String getTime() {
        return time;
    }

    public String getMarks() {
        return marks;
    }

    public String getTotalquestion() {
        return totalquestion;
    }

    public String getDateTimeStart() {
        return dateTimeStart;
    }

    public String getDateTimeEnd() {
        return dateTimeEnd;
    }

    public String getCheckattempt() {
        return checkattempt;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getShowExplanation() {
        return showExplanation;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getQuizSolutionsVideo() {
        return quizSolutionsVideo;
    }
}
