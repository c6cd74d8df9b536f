/*
 * Holds a subject's id, name and logo read-only; getters keep the field names verbatim,
 * underscores included, such as getSubject_name.
 */
package com.appx.core.model;

/**
 * A subject of a purchased course.
 */
public class MyCourseStudyModel {
    private String subjectid;
    private String subject_name;
    private String subject_logo;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubject_logo() {
        return subject_logo;
    }
}
