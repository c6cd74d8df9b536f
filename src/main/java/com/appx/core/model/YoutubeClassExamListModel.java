/*
 * One exam entry with its id, name, category and logo strings. It also holds totalvideos, which is
 * stored as a String rather than a number, so any arithmetic on it needs parsing first.
 */
package com.appx.core.model;

/**
 * An exam with free classes.
 */
public class YoutubeClassExamListModel {
    private String id;
    private String exam_name;
    private String exam_category;
    private String exam_logo;
    private String totalvideos;

    public String getId() {
        return id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getExam_category() {
        return exam_category;
    }

    public String getExam_logo() {
        return exam_logo;
    }

    public String getTotalvideos() {
        return totalvideos;
    }
}
