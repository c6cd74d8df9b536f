/*
 * One subject: its id, name and logo, each a string with a getter and with no setter or logic.
 */
package com.appx.core.model;

public class YoutubeClassStudyModel {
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
