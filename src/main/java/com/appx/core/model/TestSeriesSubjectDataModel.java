/*
 * Holds one subject of a test series: its id, name and logo, all strings with no setters.
 */
package com.appx.core.model;

public class TestSeriesSubjectDataModel {
    private String subjectid;
    private String subjectName;
    private String subjectLogo;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectLogo() {
        return subjectLogo;
    }
}
